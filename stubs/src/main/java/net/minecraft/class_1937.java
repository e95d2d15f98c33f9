// Stand-in for Minecraft's Level: blocks in a map (air where none is set) and a list of entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
	private static final int MIN_Y = -64;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	private final class_8109 damageSources = new class_8109();

	// Ticks every entity; those spawned during the tick are ticked from the next one.
	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.removed) entity.method_5773();
		}
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		// The flags are ignored and the result is always true, while Minecraft's setBlock uses the
		// flags for updates and can return false.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public int method_31600() {
		// The top height is fixed here, whatever the dimension.
		return 319;
	}

	public boolean method_8608() {
		return false;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		return method_8390(type, box, entity -> true);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && box.contains(entity.method_73189()) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
		}
		return found;
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return method_8390(class_1297.class, box, entity -> entity != except);
	}

	public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean creativeOnly) {
		class_243 from = new class_243(x, y, z);
		class_1657 nearest = null;
		double nearestDistance = 0;
		for (class_1297 entity : entities) {
			if (!(entity instanceof class_1657 player)) continue;
			double distance = player.method_73189().method_1022(from);
			if (distance <= maxDistance && (nearest == null || distance < nearestDistance)) {
				nearest = player;
				nearestDistance = distance;
			}
		}
		return nearest;
	}

	// No block gives light here; the sky lights what is at or above the surface.
	public int method_8314(class_1944 layer, class_2338 pos) {
		return layer == class_1944.field_9284 && pos.y() >= method_67393(class_2902.class_2903.field_13197, pos) ? 15 : 0;
	}

	public class_8109 method_48963() {
		return damageSources;
	}

	public int method_67393(class_2902.class_2903 type, class_2338 pos) {
		for (int y = method_31600(); y >= MIN_Y; y--) {
			if (!method_8320(new class_2338(pos.x(), y, pos.z())).method_26215()) return y + 1;
		}
		return MIN_Y;
	}
}
