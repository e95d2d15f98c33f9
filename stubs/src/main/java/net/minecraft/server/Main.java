// Stand-in for Minecraft's dedicated server: a small world, a player, and a short scenario that runs the mods in it.
package net.minecraft.server;

import java.util.List;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.*;

public class Main {
	/**
	 * Runs one fixed scenario and prints its results instead of starting a server, and the
	 * arguments are ignored.
	 */
	public static void main(String[] args) {
		class_3218 level = new class_3218();
		for (int x = -24; x <= 24; x++) {
			for (int z = -24; z <= 24; z++) {
				for (int y = 0; y <= 3; y++) level.method_8652(new class_2338(x, y, z), (y == 0 ? class_2246.field_9987 : y == 3 && z == 8 ? class_2246.field_10382 : class_2246.field_10340).method_9564(), 3);
			}
		}
		class_1657 player = new class_1657(level);
		level.method_8649(player);
		use(player, new class_1747(class_2246.field_10340, new class_1792.class_1793()), new class_2338(3, 3, 3));
		use(player, class_7923.field_41178.method_63535(class_2960.method_60655("corruption", "corrupted_void")), new class_2338(0, 3, 0));
		player.method_5814(0.5, 4.875, 0.5);
		for (int i = 0; i < 3; i++) level.tick();
		System.out.println("[Server] In a world of stone over bedrock, the player placed stone at (3, 4, 3), then stood on corrupted void for 3 ticks: " + player.method_6032() + " health left");

		class_1297 point = class_7923.field_41177.method_63535(class_2960.method_60655("corruption", "corruption_point")).method_5883(level);
		point.method_5814(12, 4, 12);
		level.method_8649(point);
		for (int i = 0; i < 100; i++) level.tick();
		System.out.println("[Server] 100 ticks after a corruption point appeared at (12, 4, 12):");
		print("blocks", level.blocks.values().stream().map(class_2680::method_26204), class_7923.field_41175::method_10221);
		print("entities", level.entities.stream().map(class_1297::method_5864), class_7923.field_41177::method_10221);
		System.out.println("[Server]   the stone at (3, 4, 3) is " + class_7923.field_41175.method_10221(level.method_8320(new class_2338(3, 4, 3)).method_26204()) + "; the player has " + player.method_6032() + " health");

		class_2168 source = new class_2168(level);
		// The /kill selector is never parsed; a copy of every entity in the level is passed in
		// directly.
		class_3075.execute(source, List.copyOf(level.entities));
		System.out.println("[Server] /kill @e\n[Server]   " + String.join("\n[Server]   ", source.messages));
	}

	private static void use(class_1657 player, class_1792 item, class_2338 on) {
		class_1799 stack = new class_1799(item);
		stack.method_7981(new class_1838(player.method_73183(), stack, on, class_2350.field_11036));
	}

	private static <T> void print(String what, Stream<T> things, Function<T, class_2960> id) {
		System.out.println("[Server]   " + what + ": " + things.collect(Collectors.groupingBy(thing -> String.valueOf(id.apply(thing)), TreeMap::new, Collectors.counting())));
	}
}
