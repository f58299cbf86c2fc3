// Stand-in for Minecraft's PermissionLevel.
package net.minecraft;

public record class_12094(int level) {
    public static class_12094 method_75027(int level) { return new class_12094(level); }
    public boolean method_75028(class_12094 other) { return level >= other.level; }
}
