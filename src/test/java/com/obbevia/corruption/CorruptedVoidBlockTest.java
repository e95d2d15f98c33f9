/*
 * Checks two rules of the corrupted void block: what standing on it does to an entity, and which
 * positions isBlockEligibleForReplacement accepts. Blocks are set first, then entities are
 * spawned, and their effects show only once the level ticks.
 */
package com.obbevia.corruption;

import static com.obbevia.corruption.CorruptedVoidBlock.isBlockEligibleForReplacement;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CorruptedVoidBlockTest {
	@Test
	void standingOnItHurtsTheLivingAndKillsTheRest() {
		class_3218 level = new class_3218();
		level.method_8652(new class_2338(0, 0, 0), CorruptedVoidBlock.INSTANCE.method_9564(), 3);
		level.method_8652(new class_2338(2, 0, 0), CorruptedVoidBlock.INSTANCE.method_9564(), 3);
		// At y 0.875 the point half a block down is y 0.375, inside the void block at y 0, which
		// is the block the entity tick steps on.
		class_1657 player = TestWorlds.spawn(new class_1657(level), 0.5, 0.875, 0.5);
		class_8113.class_8115 display = new class_8113.class_8115(class_1299.field_42460, level);
		// The entity tick does nothing while field_5960 is true, so it is cleared to let the
		// display reach the void below it.
		display.field_5960 = false;
		TestWorlds.spawn(display, 2.5, 0.875, 0.5);
		level.tick();
		level.tick();
		// Health starts at 20, so 12 means the two ticks took 8 from the player.
		assertEquals(12, player.method_6032());
		// The display has no health, so it is removed from the level rather than hurt.
		assertFalse(level.entities.contains(display));
	}

	@Test
	void onlyWhatMayBeCorruptedIsEligible() {
		class_3218 level = TestWorlds.floor(12);
		class_2338 water = new class_2338(3, 2, 0), voidBlock = new class_2338(6, 2, 0);
		level.method_8652(water, class_2246.field_10382.method_9564(), 3);
		level.method_8652(voidBlock, CorruptedVoidBlock.INSTANCE.method_9564(), 3);
		TestWorlds.spawn(new PlayerPlacedBlockIndicator(PlayerPlacedBlockIndicator.ENTITY_TYPE, level), 10, 2, 0);

		// Bedrock is refused even when the last argument is true.
		assertFalse(isBlockEligibleForReplacement(level, new class_2338(0, 0, 0), true));
		assertTrue(isBlockEligibleForReplacement(level, new class_2338(0, 2, 0), false));
		// Air above the floor is eligible only when the last argument is true.
		assertFalse(isBlockEligibleForReplacement(level, new class_2338(0, 3, 0), false));
		assertTrue(isBlockEligibleForReplacement(level, new class_2338(0, 3, 0), true));
		// A block that is already void is refused.
		assertFalse(isBlockEligibleForReplacement(level, voidBlock, false));
		// Stone right beside the indicator at (10, 2, 0) is refused even with the last argument
		// true.
		assertFalse(isBlockEligibleForReplacement(level, new class_2338(9, 2, 0), true));
		Set<Boolean> waterAnswers = new HashSet<>();
		// The answer for water is random: across 200 calls both true and false must turn up, so a
		// fixed answer either way fails.
		for (int i = 0; i < 200; i++) waterAnswers.add(isBlockEligibleForReplacement(level, water, false));
		assertEquals(Set.of(true, false), waterAnswers);
	}
}
