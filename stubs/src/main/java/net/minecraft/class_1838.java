// Stand-in for Minecraft's UseOnContext.
package net.minecraft;

public class class_1838 {
	private final class_1937 level;
	private final class_1799 stack;
	private final class_2338 pos;
	private final class_2350 face;

	/**
	 * Takes the clicked position and face directly, with no player, hand or hit point, which
	 * Minecraft's context also carries.
	 */
	public class_1838(class_1937 level, class_1799 stack, class_2338 pos, class_2350 face) {
		this.level = level;
		this.stack = stack;
		this.pos = pos;
		this.face = face;
	}

	public class_1799 method_8041() {
		return stack;
	}

	public class_1937 method_8045() {
		return level;
	}

	public class_2338 method_8037() {
		return pos;
	}

	public class_2350 method_8038() {
		return face;
	}
}
