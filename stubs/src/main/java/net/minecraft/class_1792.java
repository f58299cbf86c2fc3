// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 {
    final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    /**
     * Throws NullPointerException if no key was set, whereas the host's Item already refuses
     * settings without an id when it is constructed.
     */
    public String toString() { return settings.key.id().toString(); }

    public static class class_1793 {
        class_5321<class_1792> key;
        int maxCount = 64;

        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 maxCount(int maxCount) { this.maxCount = maxCount; return this; }
    }
}
