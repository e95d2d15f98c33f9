// Stand-in for Minecraft's SynchedEntityData: an entity's defined values; setting one tells the entity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private final class_1297 entity;
	private final Map<class_2940<?>, Object> values = new HashMap<>();

	class_2945(class_1297 entity) {
		this.entity = entity;
	}

	/**
	 * The owner and serializer are ignored, and each call gives a new key with no id.
	 */
	public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> serializer) {
		return new class_2940<>();
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> accessor) {
		return (T) values.get(accessor);
	}

	/**
	 * Every set notifies the entity, whether or not the value changed; Minecraft notifies only on
	 * a change.
	 */
	public <T> void method_12778(class_2940<T> accessor, T value) {
		values.put(accessor, value);
		entity.method_5674(accessor);
	}

	public static class class_9222 {
		private final class_2945 data;

		class_9222(class_2945 data) {
			this.data = data;
		}

		public <T> class_9222 method_56912(class_2940<T> accessor, T value) {
			data.values.put(accessor, value);
			return this;
		}
	}
}
