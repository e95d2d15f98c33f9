// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft;

public abstract class class_4970 {
	final class_2251 properties;

	protected class_4970(class_2251 properties) {
		this.properties = properties;
	}

	protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return properties.hasCollision ? class_259.method_1077() : class_259.method_1073();
	}

	protected class_265 method_25959(class_2680 state, class_1922 level, class_2338 pos) {
		return method_9549(state, level, pos, null);
	}

	protected class_265 method_26159(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return method_9549(state, level, pos, context);
	}

	public static class class_2251 {
		boolean hasCollision = true;
		boolean liquid;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		public class_2251 method_63500(class_5321<class_2248> key) {
			return this;
		}

		/**
		 * Strength is ignored here; in Minecraft it sets hardness and blast resistance.
		 */
		public class_2251 method_36557(float strength) {
			return this;
		}

		/**
		 * The spawn rule is dropped.
		 */
		public class_2251 method_26235(class_4973<class_1299<?>> isValidSpawn) {
			return this;
		}

		public class_2251 method_9634() {
			hasCollision = false;
			return this;
		}

		public class_2251 method_51177() {
			liquid = true;
			return this;
		}
	}

	public interface class_4973<A> {
		boolean test(class_2680 state, class_1922 level, class_2338 pos, A argument);
	}
}
