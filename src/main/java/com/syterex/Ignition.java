package com.syterex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Portal lighting: Desolate frames are opened by seeds dropped from the sky,
 * Abyss frames by an orbital strike.
 */
public final class Ignition {
    private Ignition() {}

    // ── Delayed interior lighting ──

    private record Pending(class_3218 level, class_2338 origin, class_2350.class_2351 axis, PortalDef def, long started) {}
    /**
     * Only touched from the server tick and from server-side handlers, so the plain lists and set
     * have no locking.
     */
    private static final List<Pending> PENDING = new ArrayList<>();

    // ── Generic delayed task queue ──

    private record Task(long runAt, Runnable run) {}
    private static final List<Task> TASKS = new ArrayList<>();

    // Origins whose Abyss lighting is already in progress.
    private static final Set<String> BUSY = new HashSet<>();

    public static void tick(MinecraftServer server) {
        long now = server.method_3780();

        // Run tasks whose time has come.
        if (!TASKS.isEmpty()) {
            // Due tasks are collected first and run afterwards, so a task that schedules another
            // task does not change TASKS while it is being iterated.
            List<Task> due = new ArrayList<>();
            Iterator<Task> it = TASKS.iterator();
            while (it.hasNext()) {
                Task t = it.next();
                if (t.runAt() <= now) {
                    due.add(t);
                    it.remove();
                }
            }
            for (Task t : due) {
                t.run().run();
            }
        }

        if (!PENDING.isEmpty()) {
            Iterator<Pending> it = PENDING.iterator();
            while (it.hasNext()) {
                Pending p = it.next();
                boolean landed = false;
                // Only the bottom interior row is checked. Columns 1 to width-2 lie between the
                // side frame columns.
                for (int u = 1; u <= p.def().width - 2 && !landed; u++) {
                    class_2338 bottom = PortalFrames.cell(p.origin(), p.axis(), u, 1);
                    landed = p.level().method_8320(bottom).method_27852(ModBlocks.DESOLATE_PORTAL_SEED);
                }
                // 900 ticks is 45 seconds at 20 ticks per second. After that the portal opens even
                // if no seed arrived.
                boolean timeout = now - p.started() > 900L; // ~45s fallback
                if (!landed && !timeout) {
                    continue;
                }
                // The entry is removed before opening, so each pending light is resolved at most
                // once.
                it.remove();
                openDesolate(p);
            }
        }
    }

    /**
     * Drops the lights and tasks of a stopping server, so none of them reaches into its closed
     * worlds once another world is opened in the same game.
     */
    public static void clear(MinecraftServer server) {
        PENDING.clear();
        TASKS.clear();
        BUSY.clear();
    }

    static void schedule(MinecraftServer server, int delayTicks, Runnable run) {
        TASKS.add(new Task(server.method_3780() + delayTicks, run));
    }

    private static void msg(class_1657 player, String key) {
        if (player != null) {
            player.method_7353(class_2561.method_43471(key), true);
        }
    }

    /** Runs one server command in the given level. */
    public static void run(class_3218 level, String command) {
        MinecraftServer server = level.method_8503();
        // Runs at server level with output silenced, so commands print nothing to players.
        class_2168 source = server.method_3739().method_9227(level).method_9217();
        server.method_3734().method_44252(source, command);
    }

    /** Locale-stable coordinate formatting (immune to JVM locale commas). */
    static String f(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /**
     * The y value is one block above the origin, at the bottom interior row. The other axis is
     * centred at +0.5 in the frame's plane.
     */
    static class_243 interiorCenter(class_2338 origin, class_2350.class_2351 axis, PortalDef d) {
        if (axis == class_2350.class_2351.field_11048) {
            return new class_243(origin.method_10263() + d.width / 2.0, origin.method_10264() + 1.0, origin.method_10260() + 0.5);
        }
        return new class_243(origin.method_10263() + 0.5, origin.method_10264() + 1.0, origin.method_10260() + d.width / 2.0);
    }

    /** White screen flash for every player within 192 blocks of the point. */
    static void sendFlash(class_3218 level, class_243 at, int ticks) {
        sendOverlay(level, at, ticks, 0xFFFFFF, 255);
    }

    /** Screen overlay (colour + peak alpha) for nearby players. */
    static void sendOverlay(class_3218 level, class_243 at, int ticks, int rgb, int alpha) {
        for (class_3222 player : level.method_18456()) {
            // Compares squared distance to 192 squared, so no square root is needed.
            if (player.method_5649(at.field_1352, at.field_1351, at.field_1350) < 192.0 * 192.0) {
                ServerPlayNetworking.send(player, new FlashPayload(ticks, rgb, alpha));
            }
        }
    }

    /** Drops portal seeds from the top of the world into a nearby Desolate frame. */
    public static boolean lightDesolate(class_3218 level, class_2338 reference, class_1657 player) {
        PortalDef d = PortalDefs.DESOLATE;
        PortalFrames.Found found = PortalFrames.find(level, reference, 10, d, false);
        if (found == null) {
            // The second search includes frames that are already lit, only to choose which message
            // to show.
            if (PortalFrames.find(level, reference, 10, d, true) != null) {
                msg(player, "message.syterex.already_active");
            } else {
                msg(player, "message.syterex.no_desolate_frame");
            }
            return false;
        }
        // A frame whose seeds are still falling is not lit a second time.
        for (Pending p : PENDING) {
            if (p.level() == level && p.origin().equals(found.origin())) {
                return false;
            }
        }
        // These are the two middle columns of the top interior row. For width 6 that is u = 2 and
        // u = 3.
        for (int u = d.width / 2 - 1; u <= d.width / 2; u++) {
            class_2338 gap = PortalFrames.cell(found.origin(), found.axis(), u, d.height - 1);
            // Any block above the gap in the motion-blocking heightmap stops the seeds from
            // falling, so the light is refused before any seed is summoned.
            if (level.method_8624(class_2902.class_2903.field_13197, gap.method_10263(), gap.method_10260()) > gap.method_10264()) {
                msg(player, "message.syterex.sky_blocked");
                return false;
            }
        }
        // Minimum y plus height gives the top of the world, where the seeds are spawned.
        double topY = level.method_8597().comp_651() + level.method_8597().comp_652();
        for (int u = d.width / 2 - 1; u <= d.width / 2; u++) {
            class_2338 gap = PortalFrames.cell(found.origin(), found.axis(), u, d.height - 1);
            run(level, "summon minecraft:falling_block " + f(gap.method_10263() + 0.5) + " " + f(topY) + " " + f(gap.method_10260() + 0.5)
                    + " {BlockState:{Name:\"syterex:desolate_portal_seed\"},Time:1,DropItem:0b}");
        }
        class_243 c = interiorCenter(found.origin(), found.axis(), d);
        run(level, "playsound minecraft:block.beacon.activate block @a " + f(c.field_1352) + " " + f(c.field_1351) + " " + f(c.field_1350) + " 2 0.6");
        // The start tick is taken from the server clock, the same clock tick() compares against
        // for the timeout.
        PENDING.add(new Pending(level, found.origin(), found.axis(), d, level.method_8503().method_3780()));
        return true;
    }

    // Called once a seed has landed or the wait has timed out: re-verify the
    // frame (it may have been broken meanwhile), then open.
    private static void openDesolate(Pending p) {
        class_3218 level = p.level();
        PortalDef d = p.def();
        class_243 c = interiorCenter(p.origin(), p.axis(), d);
        // Only seed blocks inside the frame are cleared; anything else placed there is kept.
        if (!PortalFrames.frameMatches(level, p.origin(), p.axis(), d)) {
            // Frame broken in the meantime: clean up the seeds silently.
            for (int u = 1; u <= d.width - 2; u++) {
                for (int v = 1; v <= d.height - 2; v++) {
                    class_2338 pos = PortalFrames.cell(p.origin(), p.axis(), u, v);
                    if (level.method_8320(pos).method_27852(ModBlocks.DESOLATE_PORTAL_SEED)) {
                        // Flag 3 updates the neighbours and sends the change to clients.
                        level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                    }
                }
            }
            return;
        }
        PortalFrames.fillPortal(level, p.origin(), p.axis(), d);
        run(level, "playsound minecraft:block.end_portal.spawn block @a " + f(c.field_1352) + " " + f(c.field_1351) + " " + f(c.field_1350) + " 1.5 1.4");
        run(level, "playsound minecraft:entity.generic.explode block @a " + f(c.field_1352) + " " + f(c.field_1351) + " " + f(c.field_1350) + " 2 0.7");
        run(level, "particle minecraft:poof " + f(c.field_1352) + " " + f(c.field_1351 + 1.5) + " " + f(c.field_1350)
                + " 1.2 1.5 1.2 0.05 120 force");
    }

    /** Lights a nearby Abyss frame with an orbital strike when the button sits on a dark sheath. */
    public static void pressAbyssButton(class_3218 level, class_2338 buttonPos, class_1657 player) {
        boolean onSheath = false;
        for (class_2350 dir : class_2350.values()) {
            // Any of the six neighbours counts, including the block the button is attached to.
            if (level.method_8320(buttonPos.method_10093(dir)).method_27852(ModBlocks.DARK_SHEATH)) {
                onSheath = true;
                break;
            }
        }
        if (!onSheath) {
            msg(player, "message.syterex.need_sheath");
            return;
        }
        PortalDef d = PortalDefs.ABYSS;
        PortalFrames.Found found = PortalFrames.find(level, buttonPos, 14, d, false);
        if (found == null) {
            if (PortalFrames.find(level, buttonPos, 14, d, true) != null) {
                msg(player, "message.syterex.already_active");
            } else {
                msg(player, "message.syterex.no_abyss_frame");
            }
            return;
        }
        // The key joins the dimension and the packed origin, so frames with the same origin in
        // different dimensions do not collide.
        String key = level.method_27983().toString() + "@" + found.origin().method_10063();
        // A second press while a strike is running at this origin is ignored without a message.
        if (!BUSY.add(key)) {
            return;
        }
        class_243 c = interiorCenter(found.origin(), found.axis(), d);
        // The last callback frees the key, so the frame can be pressed again afterwards whether or
        // not it opened.
        OrbitalStrike.start(level, c, () -> {
            if (!PortalFrames.frameMatches(level, found.origin(), found.axis(), d)) {
                return false; // frame broken during the strike: don't open
            }
            PortalFrames.fillPortal(level, found.origin(), found.axis(), d);
            return true;
        }, () -> BUSY.remove(key));
    }
}
