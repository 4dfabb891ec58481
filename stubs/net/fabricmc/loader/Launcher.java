// Stand-in for the game and its Fabric loader, the host's part and no more: creates the entrypoints
// that fabric.mod.json names and calls them, once per process (the registries are global, as in
// the game), and starts a server with its worlds and one player in the overworld. Run as the
// start, it then plays some server and client ticks and stops the server.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.ClassPathResources;
import net.minecraft.class_2246;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static boolean loaded;

    private Launcher() {}

    public static synchronized MinecraftServer start() {
        if (!loaded) {
            load();
            loaded = true;
        }
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(server.method_30002());
        player.setPos(0.5, 64, 0.5);
        server.method_3760().onPlayerConnect(player);
        return server;
    }

    private static void load() {
        // The game registers its own blocks before any mod loads.
        class_2246.field_10124.method_9564();
        JsonObject entrypoints = ClassPathResources.read("fabric.mod.json").getAsJsonObject("entrypoints");
        try {
            for (String kind : new String[] {"main", "client"}) {
                // Only plain class names with a no-argument constructor work here; the Fabric
                // loader also takes objects and Class::member references.
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create an entrypoint of fabric.mod.json", e);
        }
    }

    public static void main(String[] args) {
        MinecraftServer server = start();
        for (int i = 0; i < 100; i++) {
            server.tick();
            class_310.method_1551().tick();
        }
        server.stop();
    }
}
