// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26215() { return block.settings.air; }
    public boolean method_45474() { return block.settings.air || block.settings.replaceable; }

    /** The host's right-click on this state. */
    public class_1269 use(class_1937 world, class_2338 pos, class_1657 player) {
        return block.method_55766(this, world, pos, player, new class_3965(pos));
    }
}
