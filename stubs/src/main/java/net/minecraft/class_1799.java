// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_1799 {
    public static final Codec<class_1799> field_24671 = new Codec<>();
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * A null item stands for air here.
     */
    public boolean method_7960() { return item == null || count <= 0; }
    /**
     * Copying the shared EMPTY gives a new object, whereas the host's copy of an empty stack
     * returns EMPTY itself.
     */
    public class_1799 method_7972() { return new class_1799(item, count); }
    public int method_7914() { return item.settings.maxCount; }
    public int method_7947() { return count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    /**
     * Compares items only, whereas the host also compares components.
     */
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.item == b.item; }
    /**
     * Empty stacks print as "empty", whereas the host prints the count and the item, such as "0
     * minecraft:air".
     */
    public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
