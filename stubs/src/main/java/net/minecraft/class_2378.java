// Stand-in for Minecraft's Registry: values by id, and ids by value.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
	static final Map<class_5321<?>, class_2378<?>> ALL = new HashMap<>();
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	class_2378(class_5321<? extends class_2378<T>> key) {
		ALL.put(key, this);
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		// A repeated id replaces the earlier value here; Minecraft's registry throws instead.
		registry.byId.put(key.location(), value);
		registry.ids.put(value, key.location());
		return value;
	}

	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	public Set<class_2960> method_10235() {
		return byId.keySet();
	}

	public T method_63535(class_2960 id) {
		return byId.get(id);
	}
}
