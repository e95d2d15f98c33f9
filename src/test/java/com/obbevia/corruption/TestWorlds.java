package com.obbevia.corruption;

import net.minecraft.*;

final class TestWorlds {
	/**
	 * A box wide enough to hold every entity the tests spawn.
	 */
	static final class_238 EVERYWHERE = new class_238(-1000, -1000, -1000, 1000, 1000, 1000);

	// Bedrock at y 0 under two layers of stone, within the radius around x 0, z 0: the surface is at y 3.
	static class_3218 floor(int radius) {
		class_3218 level = new class_3218();
		for (int x = -radius; x <= radius; x++) {
			for (int z = -radius; z <= radius; z++) {
				level.method_8652(new class_2338(x, 0, z), class_2246.field_9987.method_9564(), 3);
				level.method_8652(new class_2338(x, 1, z), class_2246.field_10340.method_9564(), 3);
				level.method_8652(new class_2338(x, 2, z), class_2246.field_10340.method_9564(), 3);
			}
		}
		return level;
	}

	/**
	 * Sets the position before adding the entity to its own level, and returns it for chaining.
	 */
	static <T extends class_1297> T spawn(T entity, double x, double y, double z) {
		entity.method_5814(x, y, z);
		entity.method_73183().method_8649(entity);
		return entity;
	}
}
