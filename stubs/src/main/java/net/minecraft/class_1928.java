// Stand-in for Minecraft's GameRules.
package net.minecraft;

import java.util.HashMap;

public class class_1928 extends HashMap<String, Boolean> {
    public static final String field_19389 = "keepInventory";

    /**
     * An unset rule reads false here, whereas the host gives each rule its own default.
     */
    public Boolean method_76185(String rule) { return getOrDefault(rule, false); }
}
