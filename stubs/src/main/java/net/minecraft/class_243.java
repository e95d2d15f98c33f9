// Stand-in for Minecraft's Vec3.
package net.minecraft;

public class class_243 {
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	public class_243(class_2338 pos) {
		this(pos.x(), pos.y(), pos.z());
	}

	public class_243 method_61889(double amount) {
		return method_1031(amount, amount, amount);
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
	}

	public class_243 method_1019(class_243 other) {
		return method_1031(other.field_1352, other.field_1351, other.field_1350);
	}

	public class_243 method_1020(class_243 other) {
		return method_1031(-other.field_1352, -other.field_1351, -other.field_1350);
	}

	public class_243 method_18805(double x, double y, double z) {
		return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
	}

	public class_243 method_1029() {
		double length = method_1022(new class_243(0, 0, 0));
		return length < 1.0E-5 ? new class_243(0, 0, 0) : method_18805(1 / length, 1 / length, 1 / length);
	}

	public double method_1022(class_243 other) {
		double dx = field_1352 - other.field_1352, dy = field_1351 - other.field_1351, dz = field_1350 - other.field_1350;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
