// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public abstract class class_4970 {
    final class_2251 settings;

    public class_4970(class_2251 settings) { this.settings = settings; }

    /**
     * The factory is ignored and a bare placeholder is returned, whereas the host builds a codec
     * from the factory.
     */
    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { return new MapCodec<>(); }
    protected abstract MapCodec<? extends class_2248> method_53969();
    /**
     * Every block gets an empty shape here, whereas the host's default is a full cube.
     */
    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 ctx) { return new class_265(); }
    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    public static class class_2251 {
        /**
         * Only these two flags are kept. The colour, hardness and resistance, sounds and key
         * passed to the setters below, and method_22488, change nothing. A block with no key is
         * therefore accepted, whereas the host's Block refuses settings without an id.
         */
        boolean air, replaceable;

        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_22488() { return this; }
        public class_2251 method_9626(class_2498 sounds) { return this; }
        public class_2251 method_63500(class_5321<class_2248> key) { return this; }
        public class_2251 air() { air = true; return this; }
        public class_2251 replaceable() { replaceable = true; return this; }
    }
}
