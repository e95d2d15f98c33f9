// Stand-in for Minecraft's ValueInput: reads back what a ValueOutput kept.
package net.minecraft;

public class class_11368 {
	private final class_11372 saved;

	public class_11368(class_11372 saved) {
		this.saved = saved;
	}

	public int method_71424(String key, int fallback) {
		return saved.values.getOrDefault(key, fallback);
	}
}
