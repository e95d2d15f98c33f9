// Stand-in for Minecraft's Player.
package net.minecraft;

public class class_1657 extends class_11890 implements class_11565 {
	public class_1657(class_1937 level) {
		super(class_1299.field_6097, level);
	}

	/**
	 * Ticks only as any entity does here, unlike Minecraft's player.
	 */
	@Override
	public void method_5773() {
		super.method_5773();
	}
}
