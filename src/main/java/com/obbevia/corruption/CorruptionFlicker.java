/*
 * A short-lived visual entity that spawns and removes block displays tagged
 * "corruption:corruption_flicker" at its own position. attemptSpawn, which CorruptionPoint calls,
 * places a flicker at a position only after eligibility, nearby-air and crowding checks. On each
 * server tick, method_5773 removes one of its displays with chance 1/8. If it has no displays, it
 * may discard itself or add a new display showing either the corrupted void block or a random full
 * block from a registry scan cached in FULL_BLOCKS. The entity adds no synched or saved data,
 * method_5818 refuses every entity, and method_64397 returns false.
 */
package com.obbevia.corruption;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_4590;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8104;
import net.minecraft.class_8113;

import org.joml.Vector3f;
import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public class CorruptionFlicker extends class_1297 {
    public static final class_1299<CorruptionFlicker> ENTITY_TYPE = CorruptionFlicker.register();
    /**
     * This cache is filled by the first getAllFullBlocks call and returned on every later call,
     * whichever registryAccess or level is passed then.
     */
    public static Optional<ArrayList<class_2248>> FULL_BLOCKS = Optional.empty();

    public CorruptionFlicker(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
		this.field_5960 = true;
	}

    public static void attemptSpawn(class_1937 level, @NonNull class_2338 pos) {
        // Passing false keeps the random branches of isBlockEligibleForReplacement. The 0.0625
        // term also lets about one in sixteen otherwise rejected positions through, including
        // tagged or indicator-guarded ones.
        if (CorruptedVoidBlock.isBlockEligibleForReplacement(level, pos, false) || Math.random() < 0.0625) {
            int nearbyAirBlocks = 0;
            // The 6 by 6 pairs give 36 samples. Six land back on pos itself, the twelve diagonal
            // edge neighbours are each hit twice, and six points lie two steps away. So an air pos
            // alone scores 6 and passes the threshold of 3.
            for (class_2350 d1 : class_2350.values()) {
                for (class_2350 d2 : class_2350.values()) {
                    class_2338 checkPos = pos.method_10093(d1).method_10093(d2);
                    if (level.method_8320(checkPos).method_26215()) {
                        nearbyAirBlocks += 1;
                    }
                }
            }
            boolean valid = nearbyAirBlocks >= 3;
            // Six or more flickers in the box grown by 2 around pos cancel the spawn, even when
            // the air count passes.
            @NonNull List<@NonNull CorruptionFlicker> nearby = level.method_18467(CorruptionFlicker.class, new class_238(pos).method_1014(2));
            if (nearby.size() >= 6) {
                valid = false;
            }
            if (valid) {
                CorruptionFlicker flicker = new CorruptionFlicker(CorruptionFlicker.ENTITY_TYPE, level);
                flicker.method_33574(new class_243(pos));
                level.method_8649(flicker);
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Everything below runs only where method_8608 is false; on the client side only super
        // runs.
        if (this.method_73183().method_8608()) return;

        // Displays are matched by tag within 1/16 of this position, so only displays spawned at
        // this spot count as this flicker's own.
        @NonNull List<class_8113.@NonNull class_8115> blockDisplays = this.method_73183().method_8390(class_8113.class_8115.class, new class_238(this.method_73189(), this.method_73189()).method_1014(1.0 / 16.0), e -> e.method_5752().contains("corruption:corruption_flicker"));
        if (blockDisplays.size() > 0) {
            // At most one display is removed per tick, with chance 1/8 each tick, so a lone
            // display lasts eight ticks on average.
            if (Math.random() < 0.125) {
                class_8113.@Nullable class_8115 toRemove = blockDisplays.get((int)Math.floor(Math.random()*blockDisplays.size()));
                if (toRemove != null) toRemove.method_31472();
            }
        } else {
            if (Math.random() < 0.125) {
                this.method_31472();
            } else if (this.method_73183().method_18459(this.method_23317(), this.method_23318(), this.method_23321(), 64, false) == null) {
                this.method_31472();
            } else {
                // This branch is reached on 7/8 of empty ticks, so a new display appears with
                // chance 7/8 × 1/8, about 0.11 per tick.
                if (Math.random() < 0.125) {
                    boolean isBlackFlicker = Math.random() < 0.95;
                    class_8113.class_8115 display = new class_8113.class_8115(class_1299.field_42460, this.method_73183());
                    display.method_33574(this.method_73189());
                    // An offset of -0.02 and a scale of 1.04 make the display span -0.02 to 1.02
                    // on each axis, reaching 0.02 past every face of the block.
                    display.method_48849(new class_4590(
                        new Vector3f(-0.02f, -0.02f, -0.02f),
                        null,
                        new Vector3f(1.04f, 1.04f, 1.04f),
                        null
                    ));
                    if (isBlackFlicker) {
                        display.method_48883(CorruptedVoidBlock.INSTANCE.method_9564());
                        display.method_48846(new class_8104(0, 0));
                    } else {
                        // The registry scan runs only on the first non-black display; later
                        // displays reuse FULL_BLOCKS.
                        ArrayList<class_2248> fullBlocks = CorruptionFlicker.getAllFullBlocks(this.method_56673(), this.method_73183());
                        class_2248 randomBlock = fullBlocks.get((int)Math.floor(Math.random()*fullBlocks.size()));
                        display.method_48883(randomBlock.method_9564());
                        class_2338 abovePos = new class_2338(this.method_31477(), this.method_31478() + 1, this.method_31479());
                        class_2338 belowPos = new class_2338(this.method_31477(), this.method_31478() - 1, this.method_31479());
                        // Each of the two values is the larger reading from the block above and
                        // the block below, for field_9282 and field_9284 respectively; for
                        // example, 12 above and 4 below gives 12.
                        display.method_48846(new class_8104(Math.max(this.method_73183().method_8314(class_1944.field_9282, abovePos), this.method_73183().method_8314(class_1944.field_9282, belowPos)), Math.max(this.method_73183().method_8314(class_1944.field_9284, abovePos), this.method_73183().method_8314(class_1944.field_9284, belowPos))));
                    }
                    // The tag must be added before the display enters the level, because the
                    // search at the start of method_5773 finds displays only by this tag.
                    display.method_5780("corruption:corruption_flicker");
                    this.method_73183().method_8649(display);
                }
            }
        }
    }
    /**
     * These three overrides add no synched data and read or write nothing.
     */
    @Override
    protected void method_5693(class_2945.@NonNull class_9222 builder) {
    }
    @Override
    protected void method_5749(@NonNull class_11368 valueInput) {
    }
    @Override
    protected void method_5652(@NonNull class_11372 valueOutput) {
    }
    /**
     * The exception in method_5627 relies on this method refusing every entity.
     */
    @Override
    protected boolean method_5818(@NonNull class_1297 entity) {
        return false;
    }
    @Override
    protected boolean method_48921() {
        return false;
    }
    @Override
    protected void method_5627(@NonNull class_1297 entity) {
        throw new IllegalStateException("Should never addPassenger without checking couldAcceptPassenger()");
    }
    @Override
    public @NonNull class_3619 method_5657() {
        return class_3619.field_15975;
    }
    @Override
    public boolean method_5696() {
        return true;
    }
    @Override
    public final boolean method_64397(@NonNull class_3218 serverLevel, @NonNull class_1282 damageSource, float amount) {
        return false;
    }

    /**
     * Tests each registered block's default state with method_26234 at the single fixed position
     * (0, testLevel.method_31600(), 0). Ids whose lookup returns null are skipped.
     */
    public static ArrayList<class_2248> _getAllFullBlocks(class_5455 registryAccess, class_1936 testLevel) {
        class_2338 testPos = new class_2338(0, testLevel.method_31600(), 0);
        class_2378<class_2248> blocks = registryAccess.method_30530(class_7924.field_41254);
        ArrayList<class_2248> fullBlocks = new ArrayList<>();
        for (class_2960 id : blocks.method_10235()) {
            class_2248 block = blocks.method_63535(id);
            if (block == null) {
                continue;
            }
            class_2680 state = block.method_9564();
            if (state.method_26234(testLevel, testPos)) {
                fullBlocks.add(block);
            }
        }
        return fullBlocks;
    }
    public static ArrayList<class_2248> getAllFullBlocks(class_5455 registryAccess, class_1936 testLevel) {
        if (CorruptionFlicker.FULL_BLOCKS.isPresent()) return CorruptionFlicker.FULL_BLOCKS.get();
        ArrayList<class_2248> fullBlocks = CorruptionFlicker._getAllFullBlocks(registryAccess, testLevel);
        CorruptionFlicker.FULL_BLOCKS = Optional.of(fullBlocks);
        return fullBlocks;
    }
    /**
     * Runs from the ENTITY_TYPE initializer, so registration happens when the class first loads.
     * BlockCorruption.onInitialize forces that load by reading ENTITY_TYPE in its log call.
     */
    public static @NonNull class_1299<CorruptionFlicker> register() {
        @NonNull class_5321<@NonNull class_1299<?>> resourceKey = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("corruption", "corruption_flicker"));
        class_1299.class_1300<CorruptionFlicker> builder = class_1299.class_1300.method_5903(CorruptionFlicker::new, class_1311.field_17715)
            .method_63006()
            .method_17687(0, 0)
            .method_27299(0);
        return class_2378.method_39197(class_7923.field_41177, resourceKey, builder.method_5905(resourceKey));
    }
}
