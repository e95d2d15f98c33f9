/*
 * Marks a block position with a small entity that onBlockPlaced spawns next to the clicked face
 * whenever the used item is a class_1747. Each method_5773 call adds one to age, and the marker is
 * discarded once age exceeds 1024 or the block state at its position answers method_26215. Age is
 * saved and loaded under the "age" tag, and it is also copied from the synced DATA_AGE entry
 * whenever that entry changes. The other overrides return fixed answers: no passenger is ever
 * accepted, and method_64397 always returns false.
 */
package com.obbevia.corruption;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class PlayerPlacedBlockIndicator extends class_1297 {
	public PlayerPlacedBlockIndicator(final class_1299<?> entityType, final class_1937 level) {
		super(entityType, level);
		this.field_5960 = true;
		// The field initializer has already set age to 0, so a new marker starts at 1. Adding one
		// per method_5773 call, it is discarded on the 1024th call, because 1 + 1024 = 1025 >
		// 1024.
		this.age += 1;
	}

	/**
	 * Returns null on both paths, including after a spawn, so it never supplies a result of its
	 * own. Items that are not class_1747 spawn nothing.
	 */
	public static class_1269 onBlockPlaced(class_1838 ctx) {
		class_1792 item = ctx.method_8041().method_7909();
		if (!(item instanceof class_1747)) return null;
		class_1937 level = ctx.method_8045();
		// One step from method_8037 along method_8038, which is the cell beside the clicked face
		// rather than the clicked position itself.
		class_2338 newPos = ctx.method_8037().method_10093(ctx.method_8038());
		PlayerPlacedBlockIndicator indicator = new PlayerPlacedBlockIndicator(ENTITY_TYPE, level);
		indicator.method_33574(new class_243(newPos));
		level.method_8649(indicator);
		return null;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		this.age += 1;

		class_2680 state = this.method_73183().method_8320(class_2338.method_49638(this.method_73189()));
		// Both tests run on every call. The state test uses the block position rounded from
		// method_73189, so the marker can be removed well before the age limit.
		if (this.age > 1024 || state.method_26215()) {
			this.method_31472();
		}
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		// Default 0. The listener in method_5674 copies this entry into age whenever it changes.
		builder.method_56912(DATA_AGE, 0);
	}

	@Override
	protected void method_5749(final class_11368 valueInput) {
		// A missing tag loads as 0, which replaces the 1 set by the constructor.
		this.age = valueInput.method_71424(TAG_AGE, 0);
	}

	@Override
	protected void method_5652(final class_11372 valueOutput) {
		valueOutput.method_71465(TAG_AGE, this.age);
	}

	@Override
	public void method_5674(final class_2940<?> entityDataAccessor) {
		super.method_5674(entityDataAccessor);
		if (DATA_AGE.equals(entityDataAccessor)) {
			this.age = this.field_6011.method_12789(DATA_AGE);
		}
	}

	@Override
	protected boolean method_5818(final class_1297 entity) {
		return false;
	}

	@Override
	protected boolean method_48921() {
		return false;
	}

	@Override
	protected void method_5627(final class_1297 entity) {
		// Nothing in the shown code reaches this, because method_5818 returns false for every
		// entity.
		throw new IllegalStateException("Should never addPassenger without checking couldAcceptPassenger()");
	}

	@Override
	public class_3619 method_5657() {
		return class_3619.field_15975;
	}

	@Override
	public boolean method_5696() {
		return true;
	}

	@Override
	public final boolean method_64397(final class_3218 serverLevel, final class_1282 damageSource, final float amount) {
		return false;
	}

	private static final class_2940<Integer> DATA_AGE = class_2945.method_12791(PlayerPlacedBlockIndicator.class, class_2943.field_13327);
	public static final String TAG_AGE = "age";
	public int age = 0;

	/**
	 * Runs register() while the class initializes, so this type exists before onBlockPlaced
	 * creates any marker with it.
	 */
	public static final class_1299<PlayerPlacedBlockIndicator> ENTITY_TYPE = register();
	public static class_1299<PlayerPlacedBlockIndicator> register() {
		class_5321<class_1299<?>> resourceKey = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("corruption", "player_placed_block_indicator"));
		// Built from the constructor reference with category class_1311.field_17715, then built
		// against the same key it is registered under.
		class_1299.class_1300<PlayerPlacedBlockIndicator> builder = class_1299.class_1300.method_5903(PlayerPlacedBlockIndicator::new, class_1311.field_17715).method_63006().method_17687(0, 0).method_27299(0);
		return class_2378.method_39197(class_7923.field_41177, resourceKey, builder.method_5905(resourceKey));
	}
}
