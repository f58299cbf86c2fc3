// Stand-in for Fabric API's ServerPlayerEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.ArrayList;
import net.minecraft.class_3222;

public final class ServerPlayerEvents {
    public static final Event COPY_FROM = new Event();

    public interface CopyFrom {
        void copyFromPlayer(class_3222 oldPlayer, class_3222 newPlayer, boolean alive);
    }

    public static final class Event extends ArrayList<CopyFrom> {
        /**
         * Listeners run in registration order with no phases, unlike Fabric's Event, which can
         * also order listeners by phase.
         */
        public void register(CopyFrom listener) { add(listener); }
        public CopyFrom invoker() { return (oldPlayer, newPlayer, alive) -> forEach(l -> l.copyFromPlayer(oldPlayer, newPlayer, alive)); }
    }
}
