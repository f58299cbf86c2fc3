/*
 * Makes a grave when a server player dies and tells the player where it is after respawn.
 * onPlayerDeathBeforeDrops places the block, fills its GraveBlockEntity and records the position
 * under the player's UUID. The COPY_FROM listener installed by register later removes that entry
 * and messages the new player entity.
 */
package com.example.event;

import com.example.blockentity.GraveBlockEntity;
import com.example.registry.ModBlocks;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1928;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class PlayerDeathHandler {

    // Grave positions waiting to be announced to the respawned player.
    private static final Map<UUID, class_2338> PENDING_GRAVE_MESSAGES = new ConcurrentHashMap<>();

    public static void register() {
        // COPY_FROM fires when the new player entity is created after respawn.
        // It is used solely to deliver the grave-location chat message.
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // When alive is true the copy is not from a death, so the pending entry is kept for
            // the respawn that follows one.
            if (alive) return;

            class_2338 gravePos = PENDING_GRAVE_MESSAGES.remove(oldPlayer.method_5667());
            if (gravePos == null) {
                return;
            }

            String coords =
                gravePos.method_10263() + ", " + gravePos.method_10264() + ", " + gravePos.method_10260();
            newPlayer.method_64398(
                class_2561.method_43470("§6Your grave was placed at §e[" + coords + "]§6. Right-click it to retrieve your items.")
            );
        });
    }

    public static void onPlayerDeathBeforeDrops(class_3222 player) {
        class_3218 world = player.method_51469();
        // When the game rule class_1928.field_19389 reads TRUE, no grave is placed and the
        // inventory is not touched.
        if (Boolean.TRUE.equals(world.method_64395().method_76185(class_1928.field_19389))) {
            return;
        }

        class_2338 gravePos = findGravePos(player, world);
        class_2680 graveState = ModBlocks.GRAVE_BLOCK.method_9564();

        // If method_8652 returns false, nothing is stored and no message is queued.
        boolean placed = world.method_8652(gravePos, graveState, 3);
        if (!placed) {
            return;
        }

        // The position is queued only after items are stored, so a spot without a GraveBlockEntity
        // is never announced.
        if (world.method_8321(gravePos) instanceof GraveBlockEntity grave) {
            grave.storeFromPlayer(player);
            PENDING_GRAVE_MESSAGES.put(player.method_5667(), gravePos.method_10062());
        }
    }

    // ----------------------------------------------------------
    // FIND CLEAR BLOCK ABOVE PLAYER
    // ----------------------------------------------------------
    private static class_2338 findGravePos(class_3222 player, class_3218 world) {
        class_2338 base = player.method_24515();

        // Tries base and then base.method_10086(1) through method_10086(9), and takes the first
        // whose state passes method_26215 or method_45474. If none passes, base is returned even
        // when it is occupied.
        for (int i = 0; i < 10; i++) {
            class_2338 candidate = base.method_10086(i);
            class_2680 state   = world.method_8320(candidate);
            if (state.method_26215() || state.method_45474()) {
                return candidate;
            }
        }
        return base; // fallback: place at player's feet
    }
}
