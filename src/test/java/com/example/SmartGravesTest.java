package com.example;

import static com.example.SmartGravesExample.die;
import static com.example.SmartGravesExample.stacks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.blockentity.GraveBlockEntity;
import com.example.registry.ModBlockEntities;
import com.example.registry.ModBlocks;

import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SmartGravesTest {

    static final class_1792 BONE = SmartGravesExample.item("bone", 64);
    static final class_1792 ROD = SmartGravesExample.item("rod", 64);
    static final String KIT = " [0] 10 minecraft:bone [40] 3 minecraft:rod";

    final class_3218 world = new class_3218();
    final class_2338 feet = new class_2338(0, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        SmartGravesExample.start();
    }

    /** A player at feet holding KIT, with 50 experience (level 4). */
    class_3222 player(String name) {
        class_3222 player = new class_3222(world, name, feet);
        player.method_31548().method_5447(0, new class_1799(BONE, 10));
        player.method_31548().method_5447(40, new class_1799(ROD, 3));
        // 50 points from level 0: 7, 9, 11 and 13 make level 4, with 10 of the 15 points toward
        // level 5.
        player.method_7255(50);
        return player;
    }

    void place(class_2248 block, int from, int to) {
        for (int i = from; i <= to; i++) {
            // Both ends are included and offsets count up from the feet, so place(STONE, 0, 9)
            // fills ten blocks.
            world.method_8652(feet.method_10086(i), block.method_9564(), 3);
        }
    }

    class_1269 click(class_3222 player, class_2338 pos) {
        return world.method_8320(pos).use(world, pos, player);
    }

    @Test
    void startRegistersTheGraveItsItemAndEntityType() {
        class_2960 id = class_2960.method_60655("smartgraves", "grave");
        assertSame(ModBlocks.GRAVE_BLOCK, class_7923.field_41175.get(id));
        assertInstanceOf(class_1747.class, class_7923.field_41178.get(id));
        assertNotNull(ModBlockEntities.GRAVE_BLOCK_ENTITY);
        assertSame(ModBlockEntities.GRAVE_BLOCK_ENTITY, class_7923.field_41181.get(id));
        place(ModBlocks.GRAVE_BLOCK, 0, 0);
        // The world makes a block entity only for a class_2237 block, so this shows that the
        // registered grave builds a GraveBlockEntity.
        assertInstanceOf(GraveBlockEntity.class, world.method_8321(feet));
    }

    @Test
    void deathMovesInventoryAndExperienceIntoAGrave() {
        class_3222 alice = player("alice");
        die(alice);
        class_11372 saved = world.method_8321(feet).save();
        assertEquals("[class_11343[comp_4211=0, comp_4212=10 minecraft:bone], class_11343[comp_4211=40, comp_4212=3 minecraft:rod]]",
            saved.get("ItemSlots").toString());
        // StoredXp is the lifetime total field_7495, not the level, while the player's level and
        // progress drop to zero.
        assertEquals(50, saved.get("StoredXp"));
        assertEquals("empty", stacks(alice));
        assertEquals(0, alice.field_7520 + alice.field_7510);
        // Nothing was dropped, because the grave emptied the slots before the stub's method_16080
        // ran.
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void graveSkipsSolidBlocksUpToAReplaceableOne() {
        place(class_2248.STONE, 0, 0);
        place(class_2248.GRASS, 1, 1);
        // The feet are stone and the block above is replaceable grass, so the grave goes one up
        // and the search does not stop at the solid block.
        die(player("alice"));
        assertInstanceOf(GraveBlockEntity.class, world.method_8321(feet.method_10086(1)));
    }

    @Test
    void graveGoesAtTheFeetWhenNoneOfTheTenIsFree() {
        place(class_2248.STONE, 0, 9);
        // All ten positions from the feet up are stone, yet the grave still replaces the block at
        // the feet.
        die(player("alice"));
        assertInstanceOf(GraveBlockEntity.class, world.method_8321(feet));
    }

    @Test
    void refusedPlacementTakesNothingAndTheUsualDropsHappen() {
        place(ModBlocks.GRAVE_BLOCK, 0, 0);
        place(class_2248.STONE, 1, 9);
        // Every position is taken, so the grave would go at the feet, but an identical grave state
        // there makes method_8652 return false. The slots stay full, and the stub drops the two
        // KIT stacks as two entities.
        die(player("alice"));
        assertEquals(2, world.entities.size());
    }

    @Test
    void keepInventoryMakesNoGrave() {
        // keepInventory is read from this world's rule map, and the stub's method_16080 then drops
        // nothing.
        world.method_64395().put(class_1928.field_19389, true);
        class_3222 alice = player("alice");
        die(alice);
        assertNull(world.method_8321(feet));
        assertEquals(KIT, stacks(alice));
    }

    @Test
    void onlyTheFirstDeathRespawnIsToldWhereTheGraveIs() {
        class_3222 carol = player("carol");
        die(carol);
        assertEquals(List.of(), carol.respawn(true).messages);
        assertEquals(List.of("§6Your grave was placed at §e[0, 64, 0]§6. Right-click it to retrieve your items."),
            carol.respawn(false).messages);
        // Each respawn copies from the same dead carol, yet the second death respawn gets nothing,
        // so the told-once record is not kept on the new player object.
        assertEquals(List.of(), carol.respawn(false).messages);
    }

    @Test
    void ownerClaimRestoresEachSlotAndTheExperience() {
        class_3222 alice = player("alice");
        // Level 4 drops to 2 while field_7495 stays 50. The check below expects level 2, so the
        // grave restores the level itself rather than recomputing it from the 50-point total,
        // which would give 4.
        alice.field_7520 -= 2;
        die(alice);
        assertEquals(class_1269.field_5812, click(alice, feet));
        assertEquals(KIT, stacks(alice));
        assertEquals(2, alice.field_7520);
        assertEquals("§aYou retrieved your items from the grave.", alice.messages.get(0));
        assertTrue(world.method_8320(feet).method_26215());
        // No entities appear when the block is removed, so a claimed grave has no stacks left to
        // drop.
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void claimedStacksThatDoNotFitTheirSlotGoElsewhere() {
        class_3222 alice = player("alice");
        die(alice);
        alice.method_31548().method_5447(0, new class_1799(BONE, 60));
        alice.method_31548().method_5447(40, new class_1799(BONE, 1));
        click(alice, feet);
        // The bones merge into slot 0, from 60 to 64, and the other 6 take the first empty slot,
        // 1. The rods' slot 40 holds a bone, so they land in the next empty slot, 2. The stub's
        // merge skips slot 40, so the bone there stays at 1.
        assertEquals(" [0] 64 minecraft:bone [1] 6 minecraft:bone [2] 3 minecraft:rod [40] 1 minecraft:bone", stacks(alice));
    }

    @Test
    void claimDropsWhatAFullInventoryCannotTake() {
        class_3222 alice = player("alice");
        die(alice);
        for (int i = 0; i < 36; i++) {
            alice.method_31548().method_5447(i, new class_1799(ROD, 64));
        }
        click(alice, feet);
        // Slots 0 to 35 hold full stacks of rods, so the bones saved for slot 0 drop as an entity.
        // The rods still fit back into their empty slot 40.
        assertEquals("10 minecraft:bone", world.entities.get(0).stack().toString());
        assertEquals("3 minecraft:rod", alice.method_31548().method_5438(40).toString());
    }

    @Test
    void othersAreRefusedButAnOperatorMayClaim() {
        die(player("alice"));
        class_3222 bob = new class_3222(world, "bob", feet);
        assertEquals(class_1269.field_5814, click(bob, feet));
        assertEquals(List.of("§cThis grave belongs to alice."), bob.messages);
        // Level 2 is enough to claim another player's grave; at level 0 the click failed with
        // field_5814.
        bob.permissionLevel = 2;
        assertEquals(class_1269.field_5812, click(bob, feet));
        assertEquals(KIT, stacks(bob));
    }

    @Test
    void clickOnAClientWorldChangesNothing() {
        class_1937 client = new class_1937(true);
        client.method_8652(feet, ModBlocks.GRAVE_BLOCK.method_9564(), 3);
        class_3222 bob = new class_3222(world, "bob", feet);
        // The client side answers field_5812 and sends no message, even to a player who does not
        // own the grave.
        assertEquals(class_1269.field_5812, client.method_8320(feet).use(client, feet, bob));
        assertTrue(bob.messages.isEmpty());
    }

    @Test
    void breakingTheGraveDropsEveryStackAtItsCentre() {
        die(player("alice"));
        world.method_8650(feet, false);
        // method_8650 sets air, and the grave's stacks land at the block centre, each coordinate
        // plus 0.5, in slot order.
        assertEquals(List.of("10 minecraft:bone 0.5 64.5 0.5", "3 minecraft:rod 0.5 64.5 0.5"),
            world.entities.stream().map(e -> e.stack() + " " + e.x() + " " + e.y() + " " + e.z()).toList());
    }

    @Test
    void aLoadedGraveKeepsOwnerNameExperienceAndSlots() {
        class_3222 alice = player("alice");
        die(alice);
        class_2338 other = feet.method_10086(5);
        place(ModBlocks.GRAVE_BLOCK, 5, 5);
        // The saved map goes straight into a class_11368, because the stub views keep raw values.
        // The new grave five blocks above the feet therefore reads exactly what the first one
        // wrote.
        world.method_8321(other).load(new class_11368(world.method_8321(feet).save()));
        class_3222 bob = new class_3222(world, "bob", feet);
        click(bob, other);
        assertEquals(List.of("§cThis grave belongs to alice."), bob.messages);
        click(alice, other);
        assertEquals(KIT, stacks(alice));
        assertEquals(4, alice.field_7520);
    }

    @Test
    void legacyItemsLoadWithoutSlotsAndAnOwnerlessGraveOpensOnlyForOperators() {
        class_11372 old = new class_11372();
        old.method_71467("Items", class_1799.field_24671).method_71484(new class_1799(ROD, 3));
        place(ModBlocks.GRAVE_BLOCK, 0, 0);
        world.method_8321(feet).load(new class_11368(old));
        class_3222 bob = new class_3222(world, "bob", feet);
        bob.method_31548().method_5447(0, new class_1799(BONE, 1));
        assertEquals(class_1269.field_5814, click(bob, feet));
        bob.permissionLevel = 2;
        click(bob, feet);
        // The save holds only an Items list, so the rods go through the ordinary insert. Slot 0
        // holds a bone, so they fill slot 1.
        assertEquals(" [0] 1 minecraft:bone [1] 3 minecraft:rod", stacks(bob));
    }
}
