// Stand-in for Minecraft's World: blocks kept in a map, air wherever nothing was set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 =
            class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));

    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final MinecraftServer server;
    private final class_5321<class_1937> key;
    private final class_2874 dimension;

    protected class_1937(MinecraftServer server, class_5321<class_1937> key, class_2874 dimension) {
        this.server = server;
        this.key = key;
        this.dimension = dimension;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    /** The flags ask for neighbour updates and client syncing, which have nothing to act on here. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_8320(pos).equals(state)) {
            return false;
        }
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos.method_10062(), state);
        }
        return true;
    }

    /** One above the highest block of the column that stops motion (noCollision blocks don't). */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // The type is ignored, so every heightmap counts only collidable blocks, unlike
        // WORLD_SURFACE in the game.
        int top = dimension.comp_651();
        for (Map.Entry<class_2338, class_2680> entry : blocks.entrySet()) {
            class_2338 pos = entry.getKey();
            if (pos.x == x && pos.z == z && entry.getValue().method_26204().collidable) {
                top = Math.max(top, pos.y + 1);
            }
        }
        return top;
    }

    public class_5321<class_1937> method_27983() { return key; }
    public MinecraftServer method_8503() { return server; }
    public class_2874 method_8597() { return dimension; }
}
