// Stand-in for Minecraft's RegistryAccess: the built-in registries by key.
package net.minecraft;

import java.util.Objects;

public class class_5455 {
	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		return (class_2378<E>) Objects.requireNonNull(class_2378.ALL.get(key), key::toString);
	}
}
