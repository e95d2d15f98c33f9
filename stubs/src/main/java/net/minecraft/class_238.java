// Stand-in for Minecraft's AABB.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238(class_243 from, class_243 to) {
		this(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350);
	}

	public class_238(class_2338 pos) {
		this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
	}

	public class_238 method_1014(double amount) {
		return method_1009(amount, amount, amount);
	}

	public class_238 method_1009(double x, double y, double z) {
		return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	/**
	 * Points on the upper bounds count as inside here; Minecraft's AABB.contains excludes them.
	 */
	boolean contains(class_243 vec) {
		return vec.field_1352 >= minX && vec.field_1352 <= maxX && vec.field_1351 >= minY && vec.field_1351 <= maxY && vec.field_1350 >= minZ && vec.field_1350 <= maxZ;
	}
}
