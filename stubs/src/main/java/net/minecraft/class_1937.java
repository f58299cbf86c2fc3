// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    private final boolean client;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1542> entities = new ArrayList<>();

    public class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }
    /**
     * Unset positions read as air, and nothing else fills the world.
     */
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2248.AIR.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * The move flag is ignored, and removal is just setting air, with no fluid left behind.
     */
    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2248.AIR.method_9564(), 3); }
    public boolean method_8649(class_1542 entity) { return entities.add(entity); }

    /**
     * Flags are ignored. An equal state, which here means the same block, returns false and
     * changes nothing. Any other change removes the old block entity and calls its method_66473
     * before a new one is made. That call is the only way a block entity here learns that it was
     * replaced or broken.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        class_2586 oldEntity = blockEntities.remove(pos);
        if (oldEntity != null) {
            oldEntity.method_66473(pos, old);
        }
        if (state.block() instanceof class_2237 block) {
            class_2586 entity = block.method_10123(pos, state);
            entity.field_11863 = this;
            blockEntities.put(pos, entity);
        }
        return true;
    }
}
