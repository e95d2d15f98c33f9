// Stand-in for Minecraft's Display entity and its BlockDisplay: keeps what it is told to show.
package net.minecraft;

public abstract class class_8113 extends class_1297 {
	public class_8104 brightness;
	public class_4590 transformation;

	protected class_8113(class_1299<?> type, class_1937 level) {
		super(type, level);
		field_5960 = true;
	}

	public void method_48846(class_8104 brightness) {
		this.brightness = brightness;
	}

	public void method_48849(class_4590 transformation) {
		this.transformation = transformation;
	}

	@Override
	public boolean method_64397(class_3218 level, class_1282 source, float amount) {
		return false;
	}

	/**
	 * No synced values are defined here, unlike Minecraft's Display.
	 */
	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	protected void method_5749(class_11368 input) {
	}

	@Override
	protected void method_5652(class_11372 output) {
	}

	public static class class_8115 extends class_8113 {
		public class_2680 state;

		public class_8115(class_1299<?> type, class_1937 level) {
			super(type, level);
		}

		public void method_48883(class_2680 state) {
			this.state = state;
		}
	}
}
