// Stand-in for Minecraft's Block: one state per block.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 {
    public static final class_2248 AIR = new class_2248(class_2251.method_9637().air());
    public static final class_2248 GRASS = new class_2248(class_2251.method_9637().replaceable());
    public static final class_2248 STONE = new class_2248(class_2251.method_9637());

    /**
     * One state per block, with no properties, so two states are equal exactly when their blocks
     * are the same.
     */
    private final class_2680 state = new class_2680(this);

    public class_2248(class_2251 settings) { super(settings); }

    public class_2680 method_9564() { return state; }
    /**
     * The coordinates are ignored and an empty shape is returned, whereas the host builds a box
     * measured in sixteenths of a block.
     */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { return new class_265(); }
    protected MapCodec<? extends class_2248> method_53969() { return method_54094(class_2248::new); }
}
