/*
 * A server-side entity that spreads corruption around itself every tick and eventually collapses
 * into a burst. Each tick it samples 22 random positions within a radius of 22 and a height of ±6.
 * For most of them it attempts a flicker, and for the rest it places corrupted void blocks at
 * eligible spots. It also damages about one in eight entities in a nearby box. On roughly one tick
 * in sixteen it discards itself if no player is within 100. Otherwise, at a chance passed through
 * Utils.map from the player's distance, it carves a diamond of void blocks shifted toward that
 * player, replaces the points around it with new ones on exposed surfaces, and discards itself.
 */
package com.obbevia.corruption;

import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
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
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jspecify.annotations.NonNull;

public class CorruptionPoint extends class_1297 {
    public static final class_1299<CorruptionPoint> ENTITY_TYPE = CorruptionPoint.register();

    public CorruptionPoint(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
		this.field_5960 = true;
	}

    @Override
    public void method_5773() {
        // On the client only super runs; the server path calls super at the end instead, so each
        // side calls it once per tick.
        if (this.method_73183().method_8608()) {
            super.method_5773();
            return;
        }
        for (int i = 0; i < 22; i++) {
            // Angle and radius are both drawn uniformly, so samples cluster toward the centre of
            // the 22-block disc rather than spreading evenly. The int casts truncate toward zero.
            double angle = Math.random()*Math.PI*2;
            double radius = Math.random()*22;
            double verticalRange = 6;
            int dx = (int)(Math.cos(angle)*radius);
            // round(random*12) - 6 yields integers from -6 to 6, with the two ends half as likely
            // as the rest; for example, 0.99 gives round(11.88) - 6 = 6.
            int dy = (int)(Math.round(Math.random()*verticalRange*2) - verticalRange);
            int dz = (int)(Math.sin(angle)*radius);
            class_2338 pos = new class_2338(this.method_31477() + dx, this.method_31478() + dy, this.method_31479() + dz);
            // Seven tries in eight go to attemptSpawn, which applies its own checks; the rest
            // place a block only when the position is eligible.
            if (Math.random() < 0.875) {
                CorruptionFlicker.attemptSpawn(this.method_73183(), pos);
            } else {
                if (CorruptedVoidBlock.isBlockEligibleForReplacement(this.method_73183(), pos, false)) {
                    this.method_73183().method_8652(pos, CorruptedVoidBlock.INSTANCE.method_9564(), 3);
                }
            }
        }

        if (Math.random() < 0.0625) {
            class_1657 closestPlayer = this.method_73183().method_18459(this.method_23317(), this.method_23318(), this.method_23321(), 100, false);
            if (closestPlayer == null) {
                this.method_31472();
            } else {
                double spawnChance = Utils.map(closestPlayer.method_5739(this), 0, 100, 1, 0.0625);
                if (Math.random() < spawnChance) {
                    class_243 directionToPlayer = closestPlayer.method_73189().method_1020(this.method_73189()).method_1029();
                    // center starts at this position and is jittered by up to ±0.5 twice
                    // horizontally and once vertically. It is then lowered by 0.5 and moved along
                    // directionToPlayer by 2 horizontally and 1 vertically.
                    class_243 center = new class_243(this.method_23317(), this.method_23318(), this.method_23321()).method_1031(Math.random() - 0.5, Math.random() - 0.5, Math.random() - 0.5).method_1031(Math.random() - 0.5, -0.5, Math.random() - 0.5).method_1019(directionToPlayer.method_18805(2, 1, 2));
                    // The half-extents are 3 to 12 on x and z, and 3 to 6 on y.
                    class_243 size = new class_243(Math.random()*9+3, Math.random()*3+3, Math.random()*9+3);
                    // The diamond is placed before spawnNear so its new void blocks can serve as
                    // candidate surfaces for the new points. The final discard runs whether or not
                    // spawnNear's sweep already caught this point.
                    CorruptionPoint.spawnDiamond(this.method_73183(), center, size);
                    CorruptionPoint.spawnNear(this.method_73183(), center);
                    this.method_31472();
                }
            }
        }
        if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverLevel) {
            // Searches the box grown by 10 around this point, and each entity found is considered
            // with chance 1/8.
            for (class_1297 e : this.method_73183().method_8335(this, new class_238(this.method_73189(), this.method_73189()).method_1014(10))) {
                if (Math.random() < 0.875) continue;
                double distanceSquared = customDistanceToSqr(e);
                if (distanceSquared < 10*10) {
                    // The damage is random*50/(d²+2), truncated and halved, so it comes in
                    // half-point steps. At d² = 4 it is at most 4.0, and once d² reaches 48 it is
                    // always 0, so nothing beyond about 6.9 blocks is hurt despite the 10-block
                    // limit.
                    double damageAmount = Math.random()*50/(distanceSquared+2);
                    float damagePoints = ((int)damageAmount) / 2.0f;
                    if (damagePoints > 0) {
                        e.method_64397(serverLevel, this.method_48923().method_48831(), damagePoints);
                    }
                }
            }
        }
        super.method_5773();
    }

    /**
     * Returns the plain squared Euclidean distance between the two entity positions.
     */
    public double customDistanceToSqr(class_1297 entity) {
        final double dx = this.method_23317() - entity.method_23317();
		final double dy = this.method_23318() - entity.method_23318();
		final double dz = this.method_23321() - entity.method_23321();
		return dx * dx + dy * dy + dz * dz;
    }

    public static void spawnDiamond(class_1937 level, class_243 center, class_243 size) {
        // Each loop runs from the truncated center - size up to below center + size. Truncation
        // moves negative lower bounds toward zero, so -3.7 starts at -3.
        for (int x = (int)(center.field_1352 - size.field_1352); x < center.field_1352 + size.field_1352; x++) {
            for (int y = (int)(center.field_1351 - size.field_1351); y < center.field_1351 + size.field_1351; y++) {
                for (int z = (int)(center.field_1350 - size.field_1350); z < center.field_1350 + size.field_1350; z++) {
                    // partOfExplosion is true here, so only the tag and indicator checks can
                    // reject a position.
                    if (CorruptedVoidBlock.isBlockEligibleForReplacement(level, new class_2338(x, y, z), true)) {
                        // Spawn flicker effect
                        if (Math.random() < 0.25) {
                            CorruptionFlicker.attemptSpawn(level, new class_2338(x, y, z));
                        }
                        // Only positions whose normalized axis distances sum to at most 1, forming
                        // an octahedron, get the block. With size (4, 3, 4), an offset of (2, 0,
                        // 2) sums to 1 and is filled, while (2, 1, 2) sums to about 1.33 and is
                        // not. Flickers may still spawn in the box corners outside it.
                        if (Math.abs(x - center.field_1352)/size.field_1352 + Math.abs(y - center.field_1351)/size.field_1351 + Math.abs(z - center.field_1350)/size.field_1350 <= 1) {
                            // Spawn block
                            level.method_8652(new class_2338(x, y, z), CorruptedVoidBlock.INSTANCE.method_9564(), 3);
                        }
                    }
                }
            }
        }
    }

    public static void spawnNear(class_1937 level, @NonNull class_243 center) {
        // Every CorruptionPoint within 7.5 of center on each axis is discarded before any new ones
        // are added.
        class_238 bound = new class_238(center, center).method_1009(7.5, 7.5, 7.5);
        @NonNull List<@NonNull CorruptionPoint> nearbyPoints = level.method_18467(CorruptionPoint.class, bound);
        nearbyPoints.forEach(v -> v.method_31472());

        // Each successful spawn adds 8 to i on top of the loop step, so a success uses 9 slots. At
        // most 5 points can appear, from successes at i = 0, 9, 18, 27 and 36.
        for (int i = 0; i < 40; i++) {
            int x = (int)(center.field_1352 + Math.random() * 14 - 7);
            int y = (int)(center.field_1351 + Math.random() * 14 - 7);
            int z = (int)(center.field_1350 + Math.random() * 14 - 7);
            class_2338 checkPos = new class_2338(x, y, z);
            class_2680 state = level.method_8320(checkPos);
            // A candidate is an existing void block or a state passing method_26234, and it also
            // needs at least one of its six neighbours to pass method_26215.
            if (state.method_26204() == CorruptedVoidBlock.INSTANCE || state.method_26234(level, checkPos)) {
                boolean exposed = false;
                for (class_2350 d : class_2350.values()) {
                    if (level.method_8320(checkPos.method_10093(d)).method_26215()) exposed = true;
                }
                if (exposed) {
                    CorruptionPoint newPoint = new CorruptionPoint(CorruptionPoint.ENTITY_TYPE, level);
                    // The new point sits at the integer coordinates, which is the candidate
                    // block's corner.
                    newPoint.method_5814(x, y, z);
                    level.method_8649(newPoint);
                    i += 8;
                }
            }
        }
    }

    /**
     * As in CorruptionFlicker, these overrides add no synched data and read or write nothing.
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
     * Called from the ENTITY_TYPE initializer, which BlockCorruption.onInitialize forces by
     * reading ENTITY_TYPE.
     */
    public static @NonNull class_1299<CorruptionPoint> register() {
        @NonNull class_5321<@NonNull class_1299<?>> resourceKey = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("corruption", "corruption_point"));
        class_1299.class_1300<CorruptionPoint> builder = class_1299.class_1300.method_5903(CorruptionPoint::new, class_1311.field_17715)
            .method_63006()
            .method_17687(0, 0)
            .method_27299(0);
        return class_2378.method_39197(class_7923.field_41177, resourceKey, builder.method_5905(resourceKey));
    }
}
