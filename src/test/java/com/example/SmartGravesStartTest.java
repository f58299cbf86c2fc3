package com.example;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.blockentity.GraveBlockEntity;
import com.example.registry.ModBlockEntities;
import com.example.registry.ModBlocks;

import net.minecraft.class_1747;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class SmartGravesStartTest {

    @Test
    void startRegistersTheGraveAndPlacingItGivesItsEntity() throws Exception {
        SmartGravesExample.start();
        class_2960 id = class_2960.method_60655("smartgraves", "grave");
        assertSame(ModBlocks.GRAVE_BLOCK, class_7923.field_41175.get(id));
        assertInstanceOf(class_1747.class, class_7923.field_41178.get(id));
        assertNotNull(ModBlockEntities.GRAVE_BLOCK_ENTITY);
        assertSame(ModBlockEntities.GRAVE_BLOCK_ENTITY, class_7923.field_41181.get(id));

        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8652(pos, ModBlocks.GRAVE_BLOCK.method_9564(), 3);
        assertInstanceOf(GraveBlockEntity.class, world.method_8321(pos));
    }
}
