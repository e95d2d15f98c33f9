/*
 * Defines the corrupted void block, its item form, and the shared test that decides whether a
 * position may become that block. Each has a static RESOURCE_KEY and a single INSTANCE, and
 * BlockCorruption registers both during onInitialize. On the server, method_9591 deals 4 damage to
 * class_1309 entities and calls method_5768 on any other entity, then delegates to super.
 * CorruptionFlicker and CorruptionPoint both call isBlockEligibleForReplacement before they spawn
 * flickers or place this block.
 */
package com.obbevia.corruption;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.jspecify.annotations.NonNull;

public class CorruptedVoidBlock extends class_2248 {
    public static final String ID = "corrupted_void";
    public static final @NonNull class_5321<class_2248> RESOURCE_KEY = Utils.makeResourceKey(class_7924.field_41254, ID);
    private static final @NonNull class_265 SHAPE = class_2248.method_66404(16, 0, 14);
    /**
     * Static fields initialize in textual order, and the constructor reads RESOURCE_KEY, so
     * INSTANCE must stay below it or the properties would receive null.
     */
    public static final @NonNull class_2248 INSTANCE = new CorruptedVoidBlock();
    
    public CorruptedVoidBlock() {
        // The predicate given to method_26235 returns false for every state, position and entity
        // type.
        super(class_4970.class_2251
            .method_9637()
            .method_63500(RESOURCE_KEY)
            .method_36557(0.3f)
            .method_26235((blockState, blockGetter, blockPos, entityType) -> false)
        );
    }

    @Override
    public void method_9591(@NonNull class_1937 level, @NonNull class_2338 blockPos, @NonNull class_2680 blockState, @NonNull class_1297 entity) {
        // Both checks are needed: the method_8608 test keeps the client side out, and the pattern
        // match supplies the class_3218 that method_64397 and method_5768 take.
        if (!level.method_8608()) {
            if (level instanceof class_3218 serverLevel) {
                if (entity instanceof class_1309) {
                    entity.method_64397(serverLevel, level.method_48963().method_48831(), 4);
                } else {
                    entity.method_5768(serverLevel);
                }
            }
        }
        // super runs on both sides and for every entity, after any damage above.
        super.method_9591(level, blockPos, blockState, entity);
    }
    @Override
    protected @NonNull class_265 method_9549(@NonNull class_2680 blockState, @NonNull class_1922 blockGetter, @NonNull class_2338 blockPos, @NonNull class_3726 collisionContext) {
        return SHAPE;
    }
    @Override
    protected @NonNull class_265 method_25959(@NonNull class_2680 blockState, @NonNull class_1922 blockGetter, @NonNull class_2338 blockPos) {
        return class_259.method_1077();
    }
    @Override
    protected @NonNull class_265 method_26159(@NonNull class_2680 blockState, @NonNull class_1922 blockGetter, @NonNull class_2338 blockPos, @NonNull class_3726 collisionContext) {
        return class_259.method_1077();
    }

    /**
     * Checks if there is a reason that the block shouldn't be turned into a corrupted void block.
     * 
     * @param partOfExplosion If this is because of an explosion, fully break all blocks.
     * Don't have a chance of not breaking some blocks.
     */
    public static boolean isBlockEligibleForReplacement(class_1937 level, @NonNull class_2338 pos, boolean partOfExplosion) {
        // The checks run in a fixed order, so the cannot_be_corrupted tag and a nearby indicator
        // reject a position even when partOfExplosion is true.
        class_2680 targetBlock = level.method_8320(pos);
        if (targetBlock.method_26164(BlockCorruption.BLOCKS_CANNOT_BE_CORRUPTED)) {
            return false;
        }
        // The box reaches 1.1 past the position's corner on every axis, giving a cube 2.2 wide, so
        // an indicator standing in a neighbouring block space can also prevent replacement.
        boolean hasIndicatorEntity = level.method_18467(PlayerPlacedBlockIndicator.class, new class_238(new class_243(pos).method_61889(-1.1), new class_243(pos).method_61889(1.1))).size() > 0;
        if (hasIndicatorEntity) {
            return false;
        }
        if (partOfExplosion) {
            return true;
        }
        if (targetBlock.method_26234(level, pos)) {
            return true;
        }
        // The random draw is evaluated first, so method_26227().method_15771() is only consulted
        // on roughly one call in four.
        if (Math.random() < 0.25 && targetBlock.method_26227().method_15771()) {
            return true;
        }
        return false;
    }

    public static class ItemForm extends class_1747 {
        /**
         * As with the block, RESOURCE_KEY precedes INSTANCE here. The constructor reads
         * CorruptedVoidBlock.INSTANCE, so referencing it first initializes the outer class.
         */
        public static final @NonNull class_5321<class_1792> RESOURCE_KEY = Utils.makeResourceKey(class_7924.field_41197, CorruptedVoidBlock.ID);
        public static final class_1747 INSTANCE = new ItemForm();
        public ItemForm() {
            super(CorruptedVoidBlock.INSTANCE, new class_1792.class_1793()
                .method_63686(RESOURCE_KEY)
                .method_63685()
            );
        }
    }
}
