// Stand-in for Minecraft's Block: one state each.
package net.minecraft;

public class class_2248 extends class_4970 {
	private final class_2680 defaultState = new class_2680(this);

	public class_2248(class_4970.class_2251 properties) {
		super(properties);
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public static class_265 method_66404(double sizeXZ, double minY, double maxY) {
		double min = (16 - sizeXZ) / 32;
		return new class_265(min, minY / 16, min, 1 - min, maxY / 16, 1 - min);
	}

	public void method_9591(class_1937 level, class_2338 pos, class_2680 state, class_1297 entity) {
	}
}
