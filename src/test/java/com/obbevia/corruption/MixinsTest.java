/*
 * Checks that void blocks near a player grow a corruption point, that a player far from any point
 * gets one 32 to 64 blocks away on the surface, and that the kill command reports how many of each
 * mod entity it removed. The first two tick a fresh level until a point appears or a tick cap is
 * reached, then look for points across TestWorlds.EVERYWHERE.
 */
package com.obbevia.corruption;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class MixinsTest {
	@Test
	void voidBlocksNearAPlayerGrowAPointOnTop() {
		class_3218 level = new class_3218();
		// Two layers of void, at y -2 and -1, over a 60 by 60 square around the player.
		for (int x = -30; x < 30; x++) {
			for (int z = -30; z < 30; z++) {
				for (int y = -2; y < 0; y++) level.method_8652(new class_2338(x, y, z), CorruptedVoidBlock.INSTANCE.method_9564(), 3);
			}
		}
		TestWorlds.spawn(new class_1657(level), 0.5, 0, 0.5);
		boolean grown = false;
		// Stops at the first tick with a point whose block y is -1, that of the upper void layer;
		// 500 ticks at most.
		for (int i = 0; i < 500 && !grown; i++) {
			level.tick();
			grown = level.method_18467(CorruptionPoint.class, TestWorlds.EVERYWHERE).stream().anyMatch(point -> point.method_31478() == -1);
		}
		assertTrue(grown);
	}

	@Test
	void aPlayerFarFromAnyPointGetsOneOnTheSurface32To64BlocksAway() {
		class_3218 level = TestWorlds.floor(70);
		TestWorlds.spawn(new class_1657(level), 0.5, 3, 0.5);
		List<CorruptionPoint> points = List.of();
		// Ticks until the first point appears, for at most 5000 ticks.
		for (int i = 0; i < 5000 && points.isEmpty(); i++) {
			level.tick();
			points = level.method_18467(CorruptionPoint.class, TestWorlds.EVERYWHERE);
		}
		assertEquals(1, points.size());
		// Horizontal distance from the world origin, not from the player at (0.5, 0.5), with
		// height left out.
		double distance = Math.hypot(points.get(0).method_23317(), points.get(0).method_23321());
		assertTrue(distance > 30 && distance <= 64, "distance " + distance);
		// y 3 is the surface of floor(70), so the point stands on top of the stone.
		assertEquals(3, points.get(0).method_23318());
	}

	@Test
	void killTellsHowManyOfEachTypeItKilled() {
		class_3218 level = new class_3218();
		// Two points, one flicker and one indicator, made through their types' factories and added
		// to the level.
		for (class_1299<?> type : List.of(CorruptionPoint.ENTITY_TYPE, CorruptionPoint.ENTITY_TYPE, CorruptionFlicker.ENTITY_TYPE, PlayerPlacedBlockIndicator.ENTITY_TYPE)) {
			level.method_8649(type.method_5883(level));
		}
		class_2168 source = new class_2168(level);
		assertEquals(4, class_3075.execute(source, List.copyOf(level.entities)));
		assertEquals("commands.kill.success.multiple[4]", source.messages.get(0));
		// The two types killed once may follow the total line in either order.
		assertEquals(Set.of("corruption:corruption_flicker - 1", "corruption:player_placed_block_indicator - 1"), Set.copyOf(source.messages.subList(1, 3)));
		// The point type, killed twice, is reported last.
		assertEquals(List.of("corruption:corruption_point - 2"), source.messages.subList(3, source.messages.size()));
		assertTrue(level.entities.isEmpty());
	}

	@Test
	void killOfOneEntityNamesItOnly() {
		class_3218 level = new class_3218();
		CorruptionPoint point = TestWorlds.spawn(new CorruptionPoint(CorruptionPoint.ENTITY_TYPE, level), 0, 0, 0);
		class_2168 source = new class_2168(level);
		class_3075.execute(source, List.of(point));
		// Killing one entity gives only the single-success line with that entity's name key, and
		// no lines per type.
		assertEquals(List.of("commands.kill.success.single[entity.corruption.corruption_point]"), source.messages);
		assertTrue(level.entities.isEmpty());
	}
}
