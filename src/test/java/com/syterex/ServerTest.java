/*
 * Shared setup for tests that need a live server. JUnit runs startServer before a subclass's own
 * @BeforeEach methods, and stopServer stops whichever server the field holds at the end, including
 * one that a test started itself.
 */
package com.syterex;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Each test gets a fresh server from the start, with its one player in the overworld. */
abstract class ServerTest {
    static final class_2350.class_2351 X = class_2350.class_2351.field_11048;

    MinecraftServer server;
    class_3218 world;
    class_3222 player;

    @BeforeEach
    void startServer() {
        server = Launcher.start();
        world = server.method_30002();
        player = world.method_18456().get(0);
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    /**
     * Each count is one server tick, and the tests measure scheduled delays this way.
     */
    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.tick();
        }
    }

    String lastMessage() {
        List<class_2561> messages = player.messages();
        // Throws if the player has no messages.
        return messages.get(messages.size() - 1).getString();
    }
}
