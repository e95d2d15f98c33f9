/*
 * Drives corruption points and flickers through many level ticks and checks what they leave
 * behind. Each test builds its own level, mostly with TestWorlds.floor, spawns a player for the
 * entities to act around, and ticks until the entities under test are gone or a tick cap is
 * reached. The last test gathers smaller rules: diamond spawning, flicker spawn limits, points
 * going away, distance, inaction on a client and the full-block lookup.
 */
package com.obbevia.corruption;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CorruptionTest {
	/**
	 * Default state of the void block, compared against the block states the level stores.
	 */
	private static final class_2680 VOID = CorruptedVoidBlock.INSTANCE.method_9564();

	@Test
	void aPointSpreadsCorruptionTowardsANearPlayerAndGoes() {
		class_3218 level = TestWorlds.floor(24);
		TestWorlds.spawn(new class_1657(level), 0.5, 3, 0.5);
		CorruptionPoint point = TestWorlds.spawn(new CorruptionPoint(CorruptionPoint.ENTITY_TYPE, level), 8, 3, 8);
		// At most 400 ticks, stopping as soon as the point leaves the level.
		for (int i = 0; i < 400 && level.entities.contains(point); i++) level.tick();
		assertFalse(level.entities.contains(point));
		assertTrue(level.blocks.containsValue(VOID));
		// The spread goes on after the point: a flicker or another point is left in the level.
		assertTrue(level.entities.stream().anyMatch(entity -> entity instanceof CorruptionFlicker || entity instanceof CorruptionPoint));
		// floor(24) lays 49 by 49 columns, x and z from -24 to 24, each with one bedrock block, so
		// a count of 2401 shows no bedrock was replaced.
		assertEquals(49 * 49, level.blocks.values().stream().filter(class_2246.field_9987.method_9564()::equals).count());
	}

	@Test
	void flickersNearAPlayerShowTaggedBlockDisplaysAndGo() {
		class_3218 level = TestWorlds.floor(16);
		TestWorlds.spawn(new class_1657(level), 0.5, 3, 0.5);
		List<CorruptionFlicker> flickers = new ArrayList<>();
		// Twenty flickers in a row at y 3, z -5, x from -10 to 9.
		for (int x = -10; x < 10; x++) flickers.add(TestWorlds.spawn(new CorruptionFlicker(CorruptionFlicker.ENTITY_TYPE, level), x, 3, -5));
		// Box over the row of flickers, searched for the block displays they show.
		class_238 around = new class_238(-10, 3, -5, 9, 3, -5);
		boolean shown = false;
		// Ticks until no flicker is left in the level, for at most 2000 ticks.
		for (int i = 0; i < 2000 && flickers.stream().anyMatch(level.entities::contains); i++) {
			level.tick();
			// Set once any tick finds a block display in the box carrying the flicker tag; a
			// display may appear and go between checks, so every tick is checked.
			shown |= !level.method_8390(class_8113.class_8115.class, around, display -> display.method_5752().contains("corruption:corruption_flicker")).isEmpty();
		}
		assertTrue(shown);
		assertTrue(flickers.stream().noneMatch(level.entities::contains));
		// Once the flickers are gone, no display of any kind is left in the box.
		assertTrue(level.method_18467(class_8113.class_8115.class, around).isEmpty());
	}

	@Test
	void rulesTheCorruptionRestsOn() {
		// A diamond of void blocks leaves tagged blocks alone.
		class_3218 level = new class_3218();
		class_2338 centre = new class_2338(0, 10, 0);
		level.method_8652(centre, class_2246.field_9987.method_9564(), 3);
		// With a size of 2 on each axis the diamond sets 21 void blocks around the centre, which
		// stays bedrock; (1, 11, 0) lies inside it and (1, 11, 1) does not.
		CorruptionPoint.spawnDiamond(level, new class_243(centre), new class_243(2, 2, 2));
		assertEquals(21, level.blocks.values().stream().filter(VOID::equals).count());
		assertSame(class_2246.field_9987, level.method_8320(centre).method_26204());
		assertEquals(VOID, level.method_8320(new class_2338(1, 11, 0)));
		assertTrue(level.method_8320(new class_2338(1, 11, 1)).method_26215());

		// A flicker needs air around its spot, and no more than six gather there.
		class_3218 walledIn = new class_3218();
		// A solid 5 by 5 by 5 cube of stone from -2 to 2, so the spot (0, 0, 0) and all around it
		// are stone.
		for (int x = -2; x <= 2; x++) {
			for (int y = -2; y <= 2; y++) {
				for (int z = -2; z <= 2; z++) walledIn.method_8652(new class_2338(x, y, z), class_2246.field_10340.method_9564(), 3);
			}
		}
		// Here the spot (0, 2, 0) is the top stone layer, with air above it.
		class_3218 open = TestWorlds.floor(4);
		// Twenty tries at each spot: none succeeds inside the cube, and the open spot stops at six
		// flickers.
		for (int i = 0; i < 20; i++) {
			CorruptionFlicker.attemptSpawn(walledIn, new class_2338(0, 0, 0));
			CorruptionFlicker.attemptSpawn(open, new class_2338(0, 2, 0));
		}
		assertTrue(walledIn.entities.isEmpty());
		assertEquals(6, open.entities.size());

		// A point with no player within 100 blocks goes away.
		class_3218 lonely = new class_3218();
		TestWorlds.spawn(new class_1657(lonely), 150, 0, 0);
		CorruptionPoint point = TestWorlds.spawn(new CorruptionPoint(CorruptionPoint.ENTITY_TYPE, lonely), 0, 0, 0);
		// Within 500 ticks a point whose only player is 150 blocks away must remove itself.
		for (int i = 0; i < 500; i++) lonely.tick();
		assertFalse(lonely.entities.contains(point));

		// Nearness counts the same above and below a point.
		assertEquals(4, point.customDistanceToSqr(TestWorlds.spawn(new class_1657(lonely), 0, 2, 0)));

		// A point seldom bursts towards a player near the edge of its 100 blocks.
		int burst = 0;
		// Forty separate levels, each with a player 99 blocks away and a fresh point ticked 32
		// times; a point gone after that counts as a burst.
		for (int i = 0; i < 40; i++) {
			class_3218 far = new class_3218();
			TestWorlds.spawn(new class_1657(far), 99, 0, 0);
			CorruptionPoint farPoint = TestWorlds.spawn(new CorruptionPoint(CorruptionPoint.ENTITY_TYPE, far), 0, 0, 0);
			for (int t = 0; t < 32; t++) far.tick();
			if (!far.entities.contains(farPoint)) burst++;
		}
		// Fewer than half of the 40 may burst, so a rare chance passes and a near-certain one
		// fails.
		assertTrue(burst < 20);

		// On a client, points and flickers leave all changes to the server.
		class_1937 client = new class_1937() {
			@Override
			public boolean method_8608() {
				return true;
			}
		};
		TestWorlds.spawn(new CorruptionPoint(CorruptionPoint.ENTITY_TYPE, client), 0, 0, 0);
		TestWorlds.spawn(new CorruptionFlicker(CorruptionFlicker.ENTITY_TYPE, client), 0, 0, 0);
		for (int i = 0; i < 200; i++) client.tick();
		// Both are still there after 200 ticks, so neither removed itself nor spawned anything.
		assertEquals(2, client.entities.size());

		// The full blocks are those whose collision shape is the whole cube, found without placing any in the world.
		Map<class_2338, class_2680> before = Map.copyOf(level.blocks);
		// Set.copyOf drops order and duplicates, so only which blocks were found is compared:
		// stone and bedrock, and not the void block.
		assertEquals(Set.of(class_2246.field_10340, class_2246.field_9987), Set.copyOf(CorruptionFlicker._getAllFullBlocks(new class_5455(), level)));
		assertEquals(before, level.blocks);
	}
}
