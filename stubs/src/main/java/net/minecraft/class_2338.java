// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(x + direction.x, y + direction.y, z + direction.z);
	}

	public class_2338 method_10084() {
		return method_10093(class_2350.field_11036);
	}

	public static class_2338 method_49638(class_243 vec) {
		return new class_2338((int) Math.floor(vec.field_1352), (int) Math.floor(vec.field_1351), (int) Math.floor(vec.field_1350));
	}
}
