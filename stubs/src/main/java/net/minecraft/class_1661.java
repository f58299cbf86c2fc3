// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1657 player;
    private final class_1799[] slots = new class_1799[41];

    public class_1661(class_1657 player) {
        this.player = player;
        method_5448();
    }

    public int method_5439() { return slots.length; }
    public class_1799 method_5438(int slot) { return slots[slot]; }
    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
    public void method_5448() { Arrays.fill(slots, class_1799.EMPTY); }

    // Merges into like stacks of the 36 main slots, then fills their empty slots.
    public boolean method_7394(class_1799 stack) {
        for (class_1799 current : Arrays.copyOf(slots, 36)) {
            // Like stacks are matched by item alone, ignoring components. Neither the selected
            // slot nor slot 40 is tried first, as the host does.
            if (!current.method_7960() && class_1799.method_31577(current, stack)) {
                int moved = Math.min(current.method_7914() - current.method_7947(), stack.method_7947());
                current.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        // The whole remainder goes into one empty slot, even above its max count, whereas the host
        // caps each slot at the max count.
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (slots[i].method_7960()) {
                slots[i] = stack.method_7972();
                stack.method_7934(stack.method_7947());
            }
        }
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) {
            player.method_7328(stack, false);
        }
    }
}
