// Stand-in for Minecraft's MinecraftServer: the overworld plus one world for each
// data/<ns>/dimension/<name>.json on the class path, the players, the commands, a tick and a stop.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ClassPathResources;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class MinecraftServer {
    /** The lowest Y and the height of the vanilla dimension types that a dimension may name. */
    private static final Map<String, class_2874> TYPES = Map.of(
            "minecraft:overworld", new class_2874(-64, 384),
            "minecraft:the_nether", new class_2874(0, 256),
            "minecraft:the_end", new class_2874(0, 256));

    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324();
    private final class_2170 commandManager = new class_2170();
    private int ticks;

    public MinecraftServer() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, TYPES.get("minecraft:overworld")));
        ClassPathResources.find("data", "data/[^/]+/dimension/[^/]+\\.json").forEach((path, json) -> {
            String[] parts = path.split("/");
            class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223,
                    class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - ".json".length())));
            // The type must be one of the three vanilla names; Minecraft also accepts data-pack
            // dimension types and inline type objects, which fail here.
            class_2874 type = TYPES.get(class_2960.parse(json.get("type").getAsString()).toString());
            if (type == null) {
                throw new IllegalStateException(path + " names an unknown dimension type " + json.get("type"));
            }
            worlds.put(key, new class_3218(this, key, type));
        });
    }

    public int method_3780() { return ticks; }
    public class_2168 method_3739() { return new class_2168(method_30002()); }
    public class_2170 method_3734() { return commandManager; }
    public class_3324 method_3760() { return playerManager; }
    public Iterable<class_3218> method_3738() { return worlds.values(); }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }

    /** One tick: the worlds tick their entities, then END_SERVER_TICK runs. */
    public void tick() {
        ticks++;
        for (class_3218 world : worlds.values()) {
            world.tick();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /**
     * Only SERVER_STOPPING fires here; the real server also saves and shuts down, then fires
     * SERVER_STOPPED.
     */
    public void stop() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
    }
}
