// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    final class_1937 world;
    final String name;
    final class_2338 feet;
    private final class_1661 inventory = new class_1661(this);
    public int field_7495;
    public int field_7520;
    public float field_7510;

    public class_1657(class_1937 world, String name, class_2338 feet) {
        this.world = world;
        this.name = name;
        this.feet = feet;
    }

    /**
     * Derived from the name alone, so two players with one name share a UUID; the host takes the
     * UUID from the player's profile.
     */
    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public class_1661 method_31548() { return inventory; }

    public void method_7255(int experience) {
        field_7495 += experience;
        // The host also accepts amounts below zero and clamps the total, but this stub only counts
        // levels upward and turns the carried progress into whole points. For example, 50 points
        // from level 0 end at level 4 with 10 of 15.
        for (experience += Math.round(field_7510 * nextLevelExperience()); experience >= nextLevelExperience(); field_7520++) {
            experience -= nextLevelExperience();
        }
        field_7510 = (float) experience / nextLevelExperience();
    }

    int nextLevelExperience() {
        return field_7520 >= 30 ? 112 + (field_7520 - 30) * 9 : field_7520 >= 15 ? 37 + (field_7520 - 15) * 5 : 7 + field_7520 * 2;
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) {
            return null;
        }
        // The copy appears at the block corner of the feet with no motion, and retainOwnership is
        // ignored; the host drops items from near eye height.
        class_1542 entity = new class_1542(world, feet.x(), feet.y(), feet.z(), stack.method_7972());
        world.method_8649(entity);
        stack.method_7934(stack.method_7947());
        return entity;
    }
}
