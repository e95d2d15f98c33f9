// Stand-in for Minecraft's EntityType, its Builder and EntityFactory.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> field_6097 = register("player", (type, level) -> new class_1657(level));
	public static final class_1299<class_8113.class_8115> field_42460 = register("block_display", class_8113.class_8115::new);
	private final class_4049<T> factory;

	private class_1299(class_4049<T> factory) {
		this.factory = factory;
	}

	private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory) {
		class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", id));
		return class_2378.method_39197(class_7923.field_41177, key, class_1300.method_5903(factory, class_1311.field_17715).method_5905(key));
	}

	public boolean method_5896() {
		return true;
	}

	public T method_5883(class_1937 level) {
		return factory.create(this, level);
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 level);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;

		private class_1300(class_4049<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is dropped here, and size and tracking range below are ignored, while
		 * Minecraft's builder keeps them in the type.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) {
			return new class_1300<>(factory);
		}

		public class_1300<T> method_63006() {
			return this;
		}

		public class_1300<T> method_17687(float width, float height) {
			return this;
		}

		public class_1300<T> method_27299(int range) {
			return this;
		}

		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			return new class_1299<>(factory);
		}
	}
}
