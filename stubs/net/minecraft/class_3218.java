// Stand-in for Minecraft's ServerWorld: a world of the server with the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final List<class_1297> entities = new ArrayList<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_2874 dimension) {
        super(server, key, dimension);
    }

    public List<class_3222> method_18456() {
        return entities.stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList();
    }

    public Iterable<class_1297> method_27909() {
        return List.copyOf(entities);
    }

    /** The entity joins this world, and ENTITY_LOAD is told, as when the game loads it. */
    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        // Always true here; the game can refuse and return false.
        return true;
    }

    void remove(class_1297 entity) {
        entities.remove(entity);
    }

    /** The entities' part of a server tick: each one's portal handling. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            entity.tickPortal();
        }
    }
}
