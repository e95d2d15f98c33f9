// Stand-in for Minecraft's KillCommand.
package net.minecraft;

import java.util.Collection;

public class class_3075 {
	// What `/kill` runs with the entities its selector chose.
	public static int execute(class_2168 source, Collection<? extends class_1297> targets) {
		return method_13430(source, targets);
	}

	private static int method_13430(class_2168 source, Collection<? extends class_1297> targets) {
		for (class_1297 target : targets) target.method_5768(source.method_9225());
		if (targets.size() == 1) {
			source.method_9226(() -> class_2561.method_43469("commands.kill.success.single", targets.iterator().next().method_5476()), true);
		} else {
			source.method_9226(() -> class_2561.method_43469("commands.kill.success.multiple", targets.size()), true);
		}
		return targets.size();
	}
}
