/*
 * Entry point for the mod: onInitialize registers the grave block, then its block entity type,
 * then the death handler, and finally logs one line.
 */
package com.example;

import com.example.event.PlayerDeathHandler;
import com.example.registry.ModBlockEntities;
import com.example.registry.ModBlocks;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartGraves implements ModInitializer {

    public static final String MOD_ID = "smartgraves";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModBlockEntities.register();
        PlayerDeathHandler.register();
        LOGGER.info("SmartGraves loaded!");
    }
}
