/*
 * Holds one dead player's items, XP, UUID and name, and moves them back out. storeFromPlayer
 * records each non-empty slot with its index plus the XP total, and returnItemsTo puts stacks back
 * into their old slots where possible. dropAllItems spawns whatever is left when the entity is
 * removed on the non-method_8608 side. method_11007 and method_11014 use the same keys, so a
 * reloaded grave keeps its owner, XP and slots.
 */
package com.example.blockentity;

import com.example.registry.ModBlockEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_11343;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_4844;

public class GraveBlockEntity extends class_2586 {

    /**
     * Null until storeFromPlayer runs or a load finds OwnerUUID; while it is null, isOwner returns
     * false for every player.
     */
    private UUID   ownerUUID;
    private String ownerName    = "Unknown";
    /**
     * Each entry pairs a slot index (comp_4211) with a stack (comp_4212); index -1 marks stacks
     * loaded from the legacy Items list.
     */
    private final List<class_11343> storedSlots = new ArrayList<>();
    private int    storedXp     = 0;

    public GraveBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.GRAVE_BLOCK_ENTITY, pos, state);
    }

    // ==========================================================
    // PUBLIC HELPERS
    // ==========================================================

    public void storeFromPlayer(class_1657 player) {
        ownerUUID  = player.method_5667();
        ownerName  = player.method_5477().getString();
        // The XP total is read here, before the method_14252 and method_14228 calls with 0 below.
        storedXp   = getPlayerTotalXp(player);
        storedSlots.clear();

        var inv = player.method_31548();
        // The slot index i is kept with each non-empty stack so returnItemsTo can aim it back at
        // the same slot.
        for (int i = 0; i < inv.method_5439(); i++) {
            var stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                storedSlots.add(new class_11343(i, stack.method_7972()));
            }
        }

        inv.method_5448();

        if (player instanceof class_3222 sp) {
            sp.method_14252(0);
            sp.method_14228(0);
        }

        method_5431();
    }

    public void returnItemsTo(class_1657 player) {
        class_1661 inv = player.method_31548();
        for (class_11343 slotEntry : storedSlots) {
            var stack = slotEntry.comp_4212();
            if (stack.method_7960()) {
                continue;
            }

            int slot = slotEntry.comp_4211();
            // Negative slots have no home slot, so the stack is offered to method_7394, and
            // whatever it could not place goes to method_7328.
            if (slot < 0) {
                // A partial insert also returns true.
                if (!inv.method_7394(stack) || !stack.method_7960()) {
                    player.method_7328(stack, false);
                }
                continue;
            }

            restoreStackToInventorySlot(player, inv, slot, stack);
        }
        // XP is granted after all items, and then both the list and storedXp are reset, so a
        // second call gives nothing.
        player.method_7255(storedXp);
        storedSlots.clear();
        storedXp = 0;
        method_5431();
    }

    private static void restoreStackToInventorySlot(
        class_1657 player,
        class_1661 inv,
        int slot,
        class_1799 stack
    ) {
        if (slot < 0 || slot >= inv.method_5439()) {
            inv.method_7398(stack);
            return;
        }

        // Three cases: an empty slot takes the stack as is; a matching stack (per method_31577) is
        // topped up and the rest goes to method_7398; any other occupant stays and the whole stack
        // goes to method_7398.
        var current = inv.method_5438(slot);
        if (current.method_7960()) {
            inv.method_5447(slot, stack);
            return;
        }

        if (class_1799.method_31577(current, stack)) {
            // Example: the slot holds 60 with method_7914() 64 and the returned stack has 10. Room
            // is 4 and moved is 4, so the slot reaches 64 and the remaining 6 go to method_7398.
            int room = current.method_7914() - current.method_7947();
            if (room > 0) {
                int moved = Math.min(room, stack.method_7947());
                current.method_7933(moved);
                stack.method_7934(moved);
                inv.method_5447(slot, current);
            }
            if (!stack.method_7960()) {
                inv.method_7398(stack);
            }
            return;
        }

        inv.method_7398(stack);
    }

    public void dropAllItems(class_1937 world, class_2338 pos) {
        for (class_11343 slotEntry : storedSlots) {
            var stack = slotEntry.comp_4212();
            // Each stack spawns as a class_1542 offset 0.5 on every coordinate from pos. The list
            // is cleared afterwards, but storedXp is left as it is.
            if (!stack.method_7960()) {
                class_1542 entity = new class_1542(
                    world,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    stack.method_7972()
                );
                world.method_8649(entity);
            }
        }
        storedSlots.clear();
    }

    public boolean isOwner(class_1657 player) {
        return ownerUUID != null && ownerUUID.equals(player.method_5667());
    }

    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public void method_66473(class_2338 pos, class_2680 state) {
        super.method_66473(pos, state);
        // Drops only when a world is attached and method_8608() is false; after a claim the list
        // is already empty.
        if (field_11863 != null && !field_11863.method_8608()) {
            dropAllItems(field_11863, pos);
        }
    }

    // ==========================================================
    // XP HELPER
    // ==========================================================
    private int getPlayerTotalXp(class_1657 player) {
        // field_7495 also counts spent levels, so the XP held is summed from level and progress.
        int xp = 0;
        // Adds the full cost of every level below field_7520 plus the field_7510 fraction of the
        // current level's cost. Example: with level 2 and progress 0.5, the sum is 7 + 9 +
        // round(0.5×11)=6, giving 22.
        for (int level = 0; level <= player.field_7520; level++) {
            int next = level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
            xp += level < player.field_7520 ? next : Math.round(player.field_7510 * next);
        }
        return xp;
    }

    // ==========================================================
    // NBT
    // ==========================================================

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);

        if (ownerUUID != null) {
            output.method_71468("OwnerUUID", class_4844.field_25122, ownerUUID);
        }
        output.method_71469("OwnerName", ownerName);
        output.method_71465("StoredXp", storedXp);

        // Write the stored loadout as typed slot+stack entries.
        var list = output.method_71467("ItemSlots", class_11343.field_60354);

        for (class_11343 slotEntry : storedSlots) {
            if (!slotEntry.comp_4212().method_7960()) {
                list.method_71484(slotEntry);
            }
        }
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);

        ownerUUID = input.method_71426("OwnerUUID", class_4844.field_25122).orElse(null);
        // The defaults match the field initializers, so a tag without these keys loads with a null
        // owner, the name Unknown and 0 XP.
        ownerName = input.method_71428("OwnerName", "Unknown");
        storedXp  = input.method_71424("StoredXp", 0);

        storedSlots.clear();

        var slotted = input.method_71437("ItemSlots", class_11343.field_60354);
        // If slotted.method_71453() is false, its entries are used; otherwise the Items list is
        // read and each stack gets slot -1, which returnItemsTo handles without a home slot.
        if (!slotted.method_71453()) {
            for (class_11343 slotEntry : slotted) {
                if (!slotEntry.comp_4212().method_7960()) {
                    storedSlots.add(slotEntry);
                }
            }
        } else {
            // Backward compatibility for old saves that stored slot-less ItemStack lists.
            var legacy = input.method_71437("Items", class_1799.field_24671);
            for (class_1799 stack : legacy) {
                if (!stack.method_7960()) {
                    storedSlots.add(new class_11343(-1, stack));
                }
            }
        }
    }
}
