// Stand-in for Minecraft's LivingEntity: an entity with health that damage takes away.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private float health = 20;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
		super(type, level);
	}

	public float method_6032() {
		return health;
	}

	@Override
	public boolean method_64397(class_3218 level, class_1282 source, float amount) {
		health = Math.max(0, health - amount);
		return true;
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	protected void method_5749(class_11368 input) {
	}

	@Override
	protected void method_5652(class_11372 output) {
	}
}
