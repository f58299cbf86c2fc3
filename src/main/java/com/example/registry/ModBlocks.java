package com.example.registry;

import com.example.block.GraveBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    /** Block ID of the grave block. */
    private static final class_2960 GRAVE_ID = class_2960.method_60655("smartgraves", "grave");

    /** Registry key of the grave block, passed to the block settings. */
    private static final class_5321<class_2248> GRAVE_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, GRAVE_ID);

    /** Registry key of the grave block item, passed to the item settings. */
    private static final class_5321<class_1792> GRAVE_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, GRAVE_ID);

    /** The custom Grave block instance. */
    public static final class_2248 GRAVE_BLOCK = new GraveBlock(
            class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16023)
                    .method_9629(1.5f, 6.0f)
                    .method_9626(class_2498.field_11544)
                    .method_22488()
                    .method_63500(GRAVE_BLOCK_KEY)
    );

    /** Registers the block and its corresponding block item. */
    public static void register() {
        // Block and item share GRAVE_ID, the same id that built GRAVE_BLOCK_KEY and
        // GRAVE_ITEM_KEY; registering under another id would leave each entry disagreeing with the
        // key in its settings.
        class_2378.method_10230(class_7923.field_41175, GRAVE_ID, GRAVE_BLOCK);
        // The item wraps GRAVE_BLOCK, which the static initialiser creates before register() can
        // run.
        class_2378.method_10230(class_7923.field_41178, GRAVE_ID,
                new class_1747(GRAVE_BLOCK, new class_1792.class_1793().method_63686(GRAVE_ITEM_KEY)));
    }
}
