package com.syterex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/**
 * The orbital strike that opens an Abyss frame: a beam falls from the top of the world onto the
 * frame's centre, and the portal opens at the impact.
 */
public final class OrbitalStrike {
    private OrbitalStrike() {}

    /** Carried by every entity that a strike summons, beside the strike's own tag. */
    static final String TAG = "syterex_orbital_strike";

    // The beam comes down in 12 steps of 5 ticks, so it lands after three seconds, and the strike
    // is cleared a second after the impact.
    private static final int STEPS = 12;
    private static final int STEP_TICKS = 5;
    private static final int LINGER_TICKS = 20;

    private record Strike(class_3218 level, Runnable done) {}

    /**
     * Running strikes by their own tag. The tag holds a random UUID, so an entity left behind by a
     * strike from before a restart never matches a strike running now.
     */
    private static final Map<String, Strike> RUNNING = new LinkedHashMap<>();

    /**
     * Summons the beam and queues every later step; open is asked only at the impact, and done
     * runs once, at the strike's end or at cleanup.
     */
    public static void start(class_3218 level, class_243 center, BooleanSupplier open, Runnable done) {
        MinecraftServer server = level.method_8503();
        String id = TAG + "_" + UUID.randomUUID();
        // Registered before any step is queued, since a step runs only while its tag is in
        // RUNNING.
        RUNNING.put(id, new Strike(level, done));
        String x = Ignition.f(center.field_1352);
        String z = Ignition.f(center.field_1350);
        String at = x + " " + Ignition.f(center.field_1351) + " " + z;
        double top = level.method_8597().comp_651() + level.method_8597().comp_652();

        // The marker is the head of the beam; each step moves it further down.
        Ignition.run(level, "summon minecraft:marker " + x + " " + Ignition.f(top) + " " + z
                + " {Tags:[\"" + TAG + "\",\"" + id + "\"]}");
        Ignition.run(level, "playsound minecraft:block.beacon.power_select block @a " + at + " 4 0.5");
        // A dim violet tint warns the players nearby while the beam comes down.
        Ignition.sendOverlay(level, center, STEPS * STEP_TICKS, 0x5A1E8C, 70);
        // Step i runs at i × 5 ticks, so the marker first moves at tick 5 and reaches the centre
        // at tick 60.
        for (int i = 1; i <= STEPS; i++) {
            // A straight descent in twelfths: with top 320 and a centre at y 64, step 6 puts the
            // head at 192 and step 12 exactly at 64.
            String y = Ignition.f(top + (center.field_1351 - top) * i / STEPS);
            step(server, id, i * STEP_TICKS, () -> {
                Ignition.run(level, "tp @e[tag=" + id + "] " + x + " " + y + " " + z);
                Ignition.run(level, "particle minecraft:end_rod " + x + " " + y + " " + z + " 0.2 2 0.2 0.01 40 force");
            });
        }
        // The impact falls on tick 60, the same tick as the last step.
        step(server, id, STEPS * STEP_TICKS, () -> {
            Ignition.run(level, "playsound minecraft:entity.generic.explode block @a " + at + " 4 0.5");
            Ignition.run(level, "particle minecraft:explosion_emitter " + at + " 1 1 1 0 3 force");
            Ignition.sendFlash(level, center, 30);
            // open() answers false when the frame was broken during the strike; it stays shut.
            if (open.getAsBoolean()) {
                Ignition.run(level, "playsound minecraft:block.end_portal.spawn block @a " + at + " 2 0.8");
            }
        });
        // Tick 80: the strike ends twenty ticks after the impact.
        step(server, id, STEPS * STEP_TICKS + LINGER_TICKS, () -> end(id));
    }

    /** Schedules a step that does nothing once its strike has ended. */
    private static void step(MinecraftServer server, String id, int delay, Runnable run) {
        Ignition.schedule(server, delay, () -> {
            // Once a strike has been ended by cleanup, its queued steps do nothing.
            if (RUNNING.containsKey(id)) {
                run.run();
            }
        });
    }

    /** Removes the strike's entities and frees its frame; a strike ends only once. */
    private static void end(String id) {
        // Removing first makes a second end for the same id a no-op, so done never runs twice.
        Strike strike = RUNNING.remove(id);
        if (strike != null) {
            Ignition.run(strike.level(), "kill @e[tag=" + id + "]");
            strike.done().run();
        }
    }

    public static void cleanup(MinecraftServer server) {
        // A copy of the keys, since end removes from RUNNING while this loop walks it.
        for (String id : new ArrayList<>(RUNNING.keySet())) {
            end(id);
        }
    }

    /**
     * True for an entity with the shared TAG but no tag naming a running strike, such as one kept
     * from before a restart.
     */
    public static boolean isStale(class_1297 entity) {
        Set<String> tags = entity.method_5752();
        return tags.contains(TAG) && tags.stream().noneMatch(RUNNING::containsKey);
    }
}
