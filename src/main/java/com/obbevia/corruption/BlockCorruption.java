package com.obbevia.corruption;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.ItemEvents;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jspecify.annotations.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockCorruption implements ModInitializer {

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final String MOD_ID = "corruption";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Blocks in the corruption:cannot_be_corrupted tag are refused by
	 * isBlockEligibleForReplacement before any other check, explosions included.
	 */
	public static final @NonNull class_6862<class_2248> BLOCKS_CANNOT_BE_CORRUPTED = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(MOD_ID, "cannot_be_corrupted"));

	/**
	 * The log line reads each ENTITY_TYPE field, which makes those classes initialize. For
	 * CorruptionFlicker and CorruptionPoint, initializing is what calls register(), so dropping
	 * those reads can leave the types unregistered.
	 */
	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!" + CorruptionFlicker.ENTITY_TYPE.method_5896() + CorruptionPoint.ENTITY_TYPE.method_5896() + PlayerPlacedBlockIndicator.ENTITY_TYPE.method_5896());
		class_2378.method_39197(class_7923.field_41175, CorruptedVoidBlock.RESOURCE_KEY, CorruptedVoidBlock.INSTANCE);
		// ItemForm wraps CorruptedVoidBlock.INSTANCE, so the block is registered on the line
		// before it.
		class_2378.method_39197(class_7923.field_41178, CorruptedVoidBlock.ItemForm.RESOURCE_KEY, CorruptedVoidBlock.ItemForm.INSTANCE);
		ItemEvents.USE_ON.register(PlayerPlacedBlockIndicator::onBlockPlaced);
	}
}
