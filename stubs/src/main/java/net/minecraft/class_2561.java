// Stand-in for Minecraft's Component: a literal shows its text, a translatable its key and arguments.
package net.minecraft;

import java.util.Arrays;

public class class_2561 {
	private final String text;

	private class_2561(String text) {
		this.text = text;
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(args.length == 0 ? key : key + Arrays.toString(args));
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	@Override
	public String toString() {
		return text;
	}
}
