// Stand-in for Minecraft's Item and its Properties.
package net.minecraft;

public class class_1792 {
	/**
	 * Properties are ignored here, unlike Minecraft's Item, which takes its settings from them.
	 */
	public class_1792(class_1793 properties) {
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public static class class_1793 {
		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}

		public class_1793 method_63685() {
			return this;
		}
	}
}
