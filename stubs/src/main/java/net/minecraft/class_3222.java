// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public class class_3222 extends class_1657 {
    public final List<String> messages = new ArrayList<>();
    public int permissionLevel;

    public class_3222(class_3218 world, String name, class_2338 feet) { super(world, name, feet); }

    public class_3218 method_51469() { return (class_3218) world; }
    public class_2338 method_24515() { return feet; }
    public void method_64398(class_2561 message) { messages.add(message.getString()); }
    // Points into the current level; the lifetime total stays.
    public void method_14252(int points) { field_7510 = (float) points / nextLevelExperience(); }
    public void method_14228(int level) { field_7520 = level; }
    // Typed wide, as the host's type is a supertype of class_12086.
    public Object method_75004() { return new class_12086(class_12094.method_75027(permissionLevel)); }
    public void method_6078(class_1282 source) { method_16080(method_51469(), source); }

    public void method_16080(class_3218 world, class_1282 source) {
        if (!world.method_64395().method_76185(class_1928.field_19389)) {
            for (int i = 0; i < 41; i++) {
                method_7328(method_31548().method_5438(i), true);
            }
        }
    }

    /** The host's new player for this profile after a death (alive false) or a return from the End. */
    public class_3222 respawn(boolean alive) {
        class_3222 next = new class_3222(method_51469(), name, feet);
        if (alive || method_51469().method_64395().method_76185(class_1928.field_19389)) {
            for (int i = 0; i < 41; i++) {
                next.method_31548().method_5447(i, method_31548().method_5438(i));
            }
            next.field_7495 = field_7495;
            next.field_7520 = field_7520;
            next.field_7510 = field_7510;
        }
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(this, next, alive);
        return next;
    }
}
