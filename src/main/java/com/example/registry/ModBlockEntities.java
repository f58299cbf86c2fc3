/*
 * Registers a block entity type under the id smartgraves:grave, built from GraveBlockEntity's
 * constructor and bound to ModBlocks.GRAVE_BLOCK, and keeps it in a static field.
 */
package com.example.registry;

import com.example.blockentity.GraveBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Stays null until register() runs, then holds the value returned by the registration call.
     */
    public static class_2591<GraveBlockEntity> GRAVE_BLOCK_ENTITY;

    public static void register() {
        GRAVE_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("smartgraves", "grave"),
                FabricBlockEntityTypeBuilder.create(GraveBlockEntity::new, ModBlocks.GRAVE_BLOCK).build()
        );
    }
}
