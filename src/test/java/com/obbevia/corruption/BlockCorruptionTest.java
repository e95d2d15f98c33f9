/*
 * Checks that loading the mod registers the corrupted void block and its item under the one id
 * corruption:corrupted_void, and three entity types under their own ids in the corruption
 * namespace.
 */
package com.obbevia.corruption;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BlockCorruptionTest {
	@Test
	void startRegistersTheBlockItsItemAndTheEntityTypes() {
		class_2960 voidId = class_2960.method_60655("corruption", "corrupted_void");
		assertSame(CorruptedVoidBlock.INSTANCE, class_7923.field_41175.method_63535(voidId));
		assertSame(CorruptedVoidBlock.ItemForm.INSTANCE, class_7923.field_41178.method_63535(voidId));
		// Each type id is also the failure message, so a missing type is named in the report.
		for (String type : new String[] {"corruption_flicker", "corruption_point", "player_placed_block_indicator"}) {
			assertNotNull(class_7923.field_41177.method_63535(class_2960.method_60655("corruption", type)), type);
		}
	}
}
