// Stand-in for Minecraft's Entity: a position in a level, tags, synced data, and the step on the block below.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_1297 {
	public boolean field_5960;
	protected final class_2945 field_6011 = new class_2945(this);
	private final class_1299<?> type;
	private final class_1937 level;
	private final Set<String> tags = new HashSet<>();
	private class_243 position = new class_243(0, 0, 0);
	boolean removed;

	public class_1297(class_1299<?> type, class_1937 level) {
		this.type = type;
		this.level = level;
		method_5693(new class_2945.class_9222(field_6011));
	}

	/**
	 * Each tick here only steps on the block half a block below, unless field_5960 is set;
	 * Minecraft's entity tick does much more and calls a block's step while the entity moves.
	 */
	public void method_5773() {
		if (field_5960) return;
		class_2338 below = class_2338.method_49638(position.method_1031(0, -0.5, 0));
		class_2680 state = level.method_8320(below);
		state.method_26204().method_9591(level, below, state, this);
	}

	public void method_31472() {
		removed = true;
		level.entities.remove(this);
	}

	public void method_5768(class_3218 level) {
		method_31472();
	}

	public abstract boolean method_64397(class_3218 level, class_1282 source, float amount);

	protected abstract void method_5693(class_2945.class_9222 builder);

	protected abstract void method_5749(class_11368 input);

	protected abstract void method_5652(class_11372 output);

	public void method_5647(class_11372 output) {
		method_5652(output);
	}

	public void method_5651(class_11368 input) {
		method_5749(input);
	}

	public void method_5674(class_2940<?> accessor) {
	}

	protected boolean method_5818(class_1297 passenger) {
		return true;
	}

	protected boolean method_48921() {
		return true;
	}

	protected void method_5627(class_1297 passenger) {
	}

	public class_3619 method_5657() {
		return class_3619.field_15974;
	}

	public boolean method_5696() {
		return false;
	}

	public class_1937 method_73183() {
		return level;
	}

	public class_243 method_73189() {
		return position;
	}

	public double method_23317() {
		return position.field_1352;
	}

	public double method_23318() {
		return position.field_1351;
	}

	public double method_23321() {
		return position.field_1350;
	}

	public int method_31477() {
		return class_2338.method_49638(position).x();
	}

	public int method_31478() {
		return class_2338.method_49638(position).y();
	}

	public int method_31479() {
		return class_2338.method_49638(position).z();
	}

	public void method_33574(class_243 position) {
		this.position = position;
	}

	public void method_5814(double x, double y, double z) {
		position = new class_243(x, y, z);
	}

	public float method_5739(class_1297 other) {
		return (float) position.method_1022(other.position);
	}

	public class_8109 method_48923() {
		return level.method_48963();
	}

	/**
	 * A new empty registry access on every call, unlike Minecraft, which returns the level's.
	 */
	public class_5455 method_56673() {
		return new class_5455();
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public class_2561 method_5476() {
		class_2960 id = class_7923.field_41177.method_10221(type);
		return class_2561.method_43469("entity." + id.namespace() + "." + id.path());
	}

	public Set<String> method_5752() {
		return tags;
	}

	public boolean method_5780(String tag) {
		return tags.add(tag);
	}
}
