/*
 * Adds corruption-point spawning to the start of each method_5773 call on class_1657, and does
 * nothing when the level's method_8608 is true. Two random probes near the entity look for
 * CorruptedVoidBlock. A CorruptionPoint is spawned on top of any probed column whose next block up
 * is class_2246.field_10124. Then, with chance 1/256, a new CorruptionPoint is placed 32 to 64
 * blocks away at heightmap height, unless one already lies within 128 blocks on each axis.
 */
package com.obbevia.corruption.mixin;

import com.obbevia.corruption.CorruptedVoidBlock;
import com.obbevia.corruption.CorruptionPoint;

import java.util.List;

import net.minecraft.class_11565;
import net.minecraft.class_11890;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2902;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class CorruptionSpawnMixin extends class_11890 implements class_11565 {
	private CorruptionSpawnMixin(class_1299<? extends class_1309> entityType, class_1937 level) {
		super(entityType, level);
	}

	@Inject(method = "method_5773", at = @At("HEAD"))
	public void tick(CallbackInfo info) {
		if (this.method_73183().method_8608()) return;

		// Find a nearby corrupted void block
		for (int i = 0; i < 2; i++) {
			// The casts truncate, so dx and dz fall in -30..29 and dy in -20..9. Probes therefore
			// reach further below the entity than above it.
			int dx = (int)(Math.random() * 60) - 30;
			int dy = (int)(Math.random() * 30) - 20;
			int dz = (int)(Math.random() * 60) - 30;
			class_2338 checkPos = new class_2338(this.method_31477() + dx, this.method_31478() + dy, this.method_31479() + dz);
			if (this.method_73183().method_8320(checkPos).method_26204() == CorruptedVoidBlock.INSTANCE) {
				while (this.method_73183().method_8320(checkPos.method_10084()).method_26204() == CorruptedVoidBlock.INSTANCE) checkPos = checkPos.method_10084();
				// Spawn a corruption point
				if (this.method_73183().method_8320(checkPos.method_10084()).method_26204() == class_2246.field_10124) {
					// The point sits at the top void block's own coordinates. Nothing checks for
					// existing points here, so each probe that hits can spawn another point.
					CorruptionPoint point = new CorruptionPoint(CorruptionPoint.ENTITY_TYPE, this.method_73183());
					point.method_33574(new class_243(checkPos));
					this.method_73183().method_8649(point);
				}
			}
		}

		// Randomly spawn a new corruption point
		if (Math.random() < (1 / 256.0)) {
			// Check for existing corruption points nearby
			List<CorruptionPoint> points = this.method_73183().method_18467(CorruptionPoint.class, new class_238(this.method_73189(), this.method_73189()).method_1014(128));
			// Any point in the box stops this spawn. Returning here ends the injected method,
			// since this block is its last step.
			if (points.size() > 0) return;
			// Select a position
			double angle = Math.random() * Math.PI * 2;
			// The radius lies between 32 and 64, and the casts truncate toward zero. For example,
			// angle 0 and radius 40.7 give dx 40 and dz 0.
			double radius = 32 + (Math.random() * 32);
			int dx = (int)(Math.cos(angle) * radius);
			int dz = (int)(Math.sin(angle) * radius);
			int x = this.method_31477() + dx;
			int z = this.method_31479() + dz;
			// The height comes from the field_13197 heightmap at column (x, z).
			int y = this.method_73183().method_67393(class_2902.class_2903.field_13197, new class_2338(x, 0, z));
			CorruptionPoint newPoint = new CorruptionPoint(CorruptionPoint.ENTITY_TYPE, this.method_73183());
			newPoint.method_33574(new class_243(x, y, z));
			this.method_73183().method_8649(newPoint);
		}
	}
}
