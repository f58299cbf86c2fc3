/*
 * Defines the grave block, which carries a GraveBlockEntity and lets a player empty it by using
 * it. Using the block checks ownership or permission and hands the stored items and XP over
 * through GraveBlockEntity.returnItemsTo. It then removes the block with method_8650. method_10123
 * gives every placed grave its entity.
 */
package com.example.block;

import com.example.blockentity.GraveBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_12086;
import net.minecraft.class_12094;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class GraveBlock extends class_2237 {

    /**
     * Built from the single-argument settings constructor, so the codec carries no state beyond
     * the block settings.
     */
    public static final MapCodec<GraveBlock> CODEC = class_4970.method_54094(GraveBlock::new);

    private static final class_265 SHAPE = method_9541(
        2.0, 0.0, 4.0, 14.0, 16.0, 12.0
    );

    public GraveBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return SHAPE; // Fixed shape regardless of block state
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GraveBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(
        class_2680 state, class_1937 world, class_2338 pos,
        class_1657 player, class_3965 hit
    ) {
        // Returns before any lookup when world.method_8608() is true, so ownership checks and item
        // transfer run only when it is false.
        if (world.method_8608()) return class_1269.field_5812;

        if (!(world.method_8321(pos) instanceof GraveBlockEntity grave)) return class_1269.field_5811;

        // Only the owner (or a player with permission level 2) may claim the grave
        boolean isOp = false;
        // isOp stays false unless the player is a class_3222 whose method_75004() is a class_12086
        // and the level-2 check passes; any other player can claim only as owner.
        if (player instanceof class_3222 sp && sp.method_75004() instanceof class_12086 levelPermissions) {
            isOp = levelPermissions.method_75009()
                .method_75028(class_12094.method_75027(2));
        }
        // A refused use leaves the grave and its contents untouched; a grave with no owner UUID
        // can be claimed only through the permission path.
        if (!grave.isOwner(player) && !isOp) {
            if (player instanceof class_3222 sp) {
                sp.method_64398(
                    class_2561.method_43470("§cThis grave belongs to " + grave.getOwnerName() + ".")
                );
            }
            return class_1269.field_5814;
        }

        // Items and XP go to whoever passed the check, so a permitted non-owner receives them.
        // returnItemsTo empties the stored list before the block is removed, so a later
        // dropAllItems on this entity spawns nothing.
        grave.returnItemsTo(player);
        world.method_8650(pos, false);

        if (player instanceof class_3222 sp) {
            sp.method_64398(
                class_2561.method_43470("§aYou retrieved your items from the grave.")
            );
        }
        return class_1269.field_5812;
    }
}
