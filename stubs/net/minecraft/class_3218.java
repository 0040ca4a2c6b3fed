// Stand-in for Minecraft's ServerWorld, all air.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public long time;
    public final List<class_1297> entities = new ArrayList<>();

    public long method_8510() { return time; }
    /**
     * Every position reads as air, unlike the game.
     */
    public boolean method_22347(class_2338 pos) { return true; }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.forEach(listener -> listener.onLoad(entity, this));
        return true;
    }
}
