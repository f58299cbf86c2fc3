package com.example;

import com.example.blockentity.GraveBlockEntity;
import com.example.event.PlayerDeathHandler;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1282;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/** Plays the host's part on the stand-in world of stubs/ and prints what happens. */
public class SmartGravesExample {

    /** Whether fabric.mod.json's entrypoints have run in this JVM. */
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        class_3218 world = new class_3218();
        class_2338 feet = new class_2338(10, 64, -5);
        world.method_8652(feet.method_10086(-1), class_2248.STONE.method_9564(), 3);

        class_3222 alice = new class_3222(world, "alice", feet);
        class_1661 inv = alice.method_31548();
        inv.method_5447(0, new class_1799(item("iron_sword", 1), 1));
        inv.method_5447(20, new class_1799(item("cobblestone", 64), 40));
        inv.method_5447(39, new class_1799(item("iron_helmet", 1), 1));
        inv.method_5447(40, new class_1799(item("torch", 64), 16));
        // 73 points from level 0: 7, 9, 11, 13, 15 and 17 points take alice to level 6, with 1 of
        // the 19 points toward level 7, and field_7495 becomes 73.
        alice.method_7255(73);
        die(alice);

        class_2338 grave = feet;
        // Checks the feet and up to ten blocks above. If no grave is found, grave ends ten above
        // the feet and the print shows that position anyway.
        while (!(world.method_8321(grave) instanceof GraveBlockEntity) && grave.y() < feet.y() + 10) {
            grave = grave.method_10086(1);
        }
        System.out.println("Grave at " + grave + "; alice holds: " + stacks(alice) + "; on the ground: " + world.entities);

        // A death respawn builds a new player whose slots are empty unless keepInventory is on,
        // then runs the COPY_FROM listeners. Only those listeners can add to the new player's
        // messages.
        alice = alice.respawn(false);
        System.out.println("Alice's messages after respawn: " + alice.messages);

        class_3222 bob = new class_3222(world, "bob", feet);
        world.method_8320(grave).use(world, grave, bob);
        System.out.println("Bob's messages: " + bob.messages + "; grave still there: " + (world.method_8321(grave) != null));

        world.method_8320(grave).use(world, grave, alice);
        System.out.println("Alice holds:" + stacks(alice) + "; experience " + alice.field_7495 + "; messages: "
            + alice.messages + "; grave block gone: " + world.method_8320(grave).method_26215());
    }

    /** Fabric's start: reads fabric.mod.json and runs its main entrypoints, once. */
    public static void start() throws Exception {
        if (!started) {
            // Set before anything is read, so if reading fails or an initializer throws, later
            // calls do not retry.
            started = true;
            var mod = JsonParser.parseReader(new InputStreamReader(SmartGravesExample.class.getResourceAsStream("/fabric.mod.json")));
            for (JsonElement entry : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
    }

    /** The host's death, with the call that ServerPlayerGraveMixin weaves in before the drops. */
    public static void die(class_3222 player) {
        // Must come first: the stub's method_6078 drops and empties every slot, so a grave made
        // afterwards would find nothing to store.
        PlayerDeathHandler.onPlayerDeathBeforeDrops(player);
        player.method_6078(new class_1282());
    }

    public static class_1792 item(String path, int maxCount) {
        // The item goes into no registry here. The key only supplies the id that the stack's text
        // prints, such as minecraft:torch.
        var key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
        return new class_1792(new class_1792.class_1793().method_63686(key).maxCount(maxCount));
    }

    /** The player's non-empty slots, as " [slot] count item", or "empty". */
    public static String stacks(class_3222 player) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 41; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            // Empty slots add nothing, so 10 bones in slot 0 and 3 rods in slot 40 give " [0] 10
            // minecraft:bone [40] 3 minecraft:rod", with a leading space.
            out.append(stack.method_7960() ? "" : " [" + i + "] " + stack);
        }
        return out.length() == 0 ? "empty" : out.toString();
    }
}
