/*
 * Checks that placing a block through item use marks it with a PlayerPlacedBlockIndicator, which
 * keeps that block and its neighbours out of corruption, and that an indicator dies with its block
 * or after 1024 ticks and saves its age. Item use goes through class_1799.method_7981, which fires
 * ItemEvents.USE_ON before the item's own use, so a listener registered there can see each use.
 */
package com.obbevia.corruption;

import static com.obbevia.corruption.CorruptedVoidBlock.isBlockEligibleForReplacement;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class PlayerPlacedBlockIndicatorTest {
	/**
	 * Uses the item on the given block's upper face, so a block item places its block one above
	 * it.
	 */
	private static void use(class_3218 level, class_1792 item, class_2338 on) {
		class_1799 stack = new class_1799(item);
		stack.method_7981(new class_1838(level, stack, on, class_2350.field_11036));
	}

	@Test
	void aPlacedBlockAndItsNeighboursAreProtected() {
		class_3218 level = TestWorlds.floor(8);
		class_2338 placed = new class_2338(0, 3, 0);
		use(level, new class_1747(class_2246.field_10340, new class_1792.class_1793()), new class_2338(0, 2, 0));
		assertSame(class_2246.field_10340, level.method_8320(placed).method_26204());
		// Exactly one indicator in the box of the placed block.
		assertEquals(1, level.method_18467(PlayerPlacedBlockIndicator.class, new class_238(placed)).size());
		assertFalse(isBlockEligibleForReplacement(level, placed, false));
		// The block the stone was placed on is protected too.
		assertFalse(isBlockEligibleForReplacement(level, new class_2338(0, 2, 0), false));
		// Five blocks along x is outside the protection.
		assertTrue(isBlockEligibleForReplacement(level, new class_2338(5, 2, 0), false));

		// A plain item places nothing, so no new indicator appears.
		use(level, new class_1792(new class_1792.class_1793()), new class_2338(5, 2, 0));
		assertTrue(level.method_8320(new class_2338(5, 3, 0)).method_26215());
		assertEquals(1, level.entities.size());
		// The void block's own item also leaves an indicator, making two.
		use(level, CorruptedVoidBlock.ItemForm.INSTANCE, new class_2338(5, 2, 0));
		assertSame(CorruptedVoidBlock.INSTANCE, level.method_8320(new class_2338(5, 3, 0)).method_26204());
		assertEquals(2, level.entities.size());
	}

	@Test
	void anIndicatorLivesWhileItsBlockDoesAtMost1024TicksAndKeepsItsAge() {
		class_3218 level = TestWorlds.floor(2);
		PlayerPlacedBlockIndicator kept = TestWorlds.spawn(new PlayerPlacedBlockIndicator(PlayerPlacedBlockIndicator.ENTITY_TYPE, level), 0, 2, 0);
		PlayerPlacedBlockIndicator broken = TestWorlds.spawn(new PlayerPlacedBlockIndicator(PlayerPlacedBlockIndicator.ENTITY_TYPE, level), 1, 2, 0);
		// The block at the second indicator's position is replaced, so that indicator should go.
		level.method_8652(new class_2338(1, 2, 0), class_2246.field_10124.method_9564(), 3);
		// After 1023 ticks only the kept indicator is left.
		for (int i = 0; i < 1023; i++) level.tick();
		assertEquals(java.util.List.of(kept), level.entities);
		// The 1024th tick removes it too, although its block still stands.
		level.tick();
		assertTrue(level.entities.isEmpty());

		class_11372 saved = new class_11372();
		// Set by hand so a non-zero age travels through save and load.
		kept.age = 500;
		kept.method_5647(saved);
		PlayerPlacedBlockIndicator loaded = new PlayerPlacedBlockIndicator(PlayerPlacedBlockIndicator.ENTITY_TYPE, level);
		loaded.method_5651(new class_11368(saved));
		assertEquals(500, loaded.age);
	}
}
