/*
 * Replaces method_13430 of class_3075. It calls method_5768 on each non-null entity and counts the
 * entities per registry id of their type. When the collection holds exactly one element, the
 * single-success message is sent. Any other size sends the multiple-success message, then one line
 * per type id with its count, fewest first. The method returns the collection size.
 */
package com.obbevia.corruption.mixin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.NoSuchElementException;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3075;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_3075.class)
public class KillCommandExtraInfoMixin {
	@Overwrite
	private static int method_13430(class_2168 commandSourceStack, Collection<? extends class_1297> entities) {
		// Count how many of each entity type exist in entities
		HashMap<class_2960, Integer> typeCounts = new HashMap<>();
		for (class_1297 entity : entities) {
			if (entity == null) continue;
			// The entity is acted on before it is counted, using the source's method_9225 level.
			entity.method_5768(commandSourceStack.method_9225());
			var entityID = entity.method_56673().method_30530(class_7924.field_41266).method_10221(entity.method_5864());
			if (!typeCounts.containsKey(entityID)) typeCounts.put(entityID, 0);
			typeCounts.put(entityID, typeCounts.get(entityID) + 1);
		}
		
		// Print a message
		if (entities.size() == 1) {
			class_1297 target = entities.iterator().next();
			// A lone null element was skipped above, so here it raises NoSuchElementException
			// instead of producing a message.
			if (target == null) throw new NoSuchElementException();
			commandSourceStack.method_9226(() -> class_2561.method_43469("commands.kill.success.single", target.method_5476()), true);
		} else {
			// An empty collection also reaches this branch and reports 0, with no type lines.
			commandSourceStack.method_9226(() -> class_2561.method_43469("commands.kill.success.multiple", entities.size()), true);
			ArrayList<class_2960> types = new ArrayList<>(typeCounts.keySet());
			// Sorts ascending by count, for example {a=3, b=1} prints b then a. Subtraction cannot
			// overflow, because counts are positive and bounded by the collection size.
			types.sort((a, b) -> typeCounts.get(a) - typeCounts.get(b));
			for (class_2960 type : types) {
				commandSourceStack.method_9226(() -> class_2561.method_43470(type + " - " + typeCounts.get(type)), true);
			}
		}
		// The size includes null elements, even though they were neither acted on nor counted.
		return entities.size();
	}
}
