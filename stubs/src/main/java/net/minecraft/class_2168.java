// Stand-in for Minecraft's CommandSourceStack: keeps the messages a command sends.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {
	private final class_3218 level;
	public final List<String> messages = new ArrayList<>();

	public class_2168(class_3218 level) {
		this.level = level;
	}

	public class_3218 method_9225() {
		return level;
	}

	/**
	 * The broadcast flag is ignored here.
	 */
	public void method_9226(Supplier<class_2561> message, boolean broadcast) {
		messages.add(message.get().toString());
	}
}
