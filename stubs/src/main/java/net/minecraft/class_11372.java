// Stand-in for Minecraft's ValueOutput: keeps an entity's saved values by name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11372 {
	final Map<String, Integer> values = new HashMap<>();

	public void method_71465(String key, int value) {
		values.put(key, value);
	}
}
