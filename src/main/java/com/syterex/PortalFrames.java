/*
 * Builds, checks and tears down rectangular portal frames described by a PortalDef, using a local
 * grid where u runs along X or Z and v runs up from an origin corner. find scans a cube for a
 * matching frame whose interior is either empty and ready to light or already full, and fillPortal
 * and buildFrame write blocks into that grid. verifyActive, removeConnected, breakNeighbours and
 * revalidateAround clear out portal blocks whose frame no longer matches or whose interior is no
 * longer full.
 */
package com.syterex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public final class PortalFrames {
    private PortalFrames() {}

    /**
     * origin is grid cell (0,0): the bottom frame corner with the smallest coordinate along axis.
     */
    public record Found(class_2338 origin, class_2350.class_2351 axis) {}

    /**
     * Only these two axes are tried, so every frame stands upright and extends along X or along Z.
     */
    private static final class_2350.class_2351[] AXES = { class_2350.class_2351.field_11048, class_2350.class_2351.field_11051 };

    /**
     * Any axis other than X is treated as Z; e.g. origin (10,64,5) with u=2, v=3 gives (12,67,5)
     * on X and (10,67,7) on Z.
     */
    public static class_2338 cell(class_2338 origin, class_2350.class_2351 axis, int u, int v) {
        return axis == class_2350.class_2351.field_11048
                ? origin.method_10069(u, v, 0)
                : origin.method_10069(0, v, u);
    }

    // The two middle cells of the top edge are left open.
    public static boolean isGap(PortalDef d, int u, int v) {
        // For width 4 this is u from 4/2-1=1 to 4/2=2 in the top row.
        return v == d.height - 1 && u >= d.width / 2 - 1 && u <= d.width / 2;
    }

    public static boolean isFrame(PortalDef d, int u, int v) {
        boolean edge = u == 0 || u == d.width - 1 || v == 0 || v == d.height - 1;
        return edge && !isGap(d, u, v);
    }

    public static boolean isInterior(PortalDef d, int u, int v) {
        return u >= 1 && u <= d.width - 2 && v >= 1 && v <= d.height - 2;
    }

    /**
     * Only frame cells are tested against the tag; the interior and the gap may hold anything
     * here.
     */
    public static boolean frameMatches(class_1937 level, class_2338 origin, class_2350.class_2351 axis, PortalDef d) {
        for (int u = 0; u < d.width; u++) {
            for (int v = 0; v < d.height; v++) {
                if (isFrame(d, u, v)
                        && !level.method_8320(cell(origin, axis, u, v)).method_26164(d.frameTag)) return false;
            }
        }
        return true;
    }

    public static boolean isReadyToLight(class_1937 level, class_2338 origin, class_2350.class_2351 axis, PortalDef d) {
        for (int u = 0; u < d.width; u++) {
            for (int v = 0; v < d.height; v++) {
                // Gap cells must be air too, so any block left in the top opening prevents
                // lighting.
                if ((isInterior(d, u, v) || isGap(d, u, v))
                        && !level.method_8320(cell(origin, axis, u, v)).method_26215()) return false;
            }
        }
        return true;
    }

    public static boolean isActive(class_1937 level, class_2338 origin, class_2350.class_2351 axis, PortalDef d) {
        class_2248 portal = d.portalBlock.get();
        for (int u = 1; u <= d.width - 2; u++) {
            for (int v = 1; v <= d.height - 2; v++) {
                if (!level.method_8320(cell(origin, axis, u, v)).method_27852(portal)) return false;
            }
        }
        return true;
    }

    /**
     * Examines (2r+1)^3 positions, with y in the outer loop from -r, so lower origins are tried
     * first. Each position whose block is in frameTag is tried as the origin, X before Z, and the
     * first fit is returned; null means none fit.
     */
    public static Found find(class_1937 level, class_2338 ref, int r, PortalDef d, boolean active) {
        class_2338.class_2339 m = new class_2338.class_2339();
        for (int dy = -r; dy <= r; dy++) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    m.method_10103(ref.method_10263() + dx, ref.method_10264() + dy, ref.method_10260() + dz);
                    if (!level.method_8320(m).method_26164(d.frameTag)) continue;
                    // The mutable cursor keeps moving, so the origin is copied before it is
                    // checked or returned.
                    class_2338 origin = m.method_10062();
                    for (class_2350.class_2351 axis : AXES) {
                        if (frameMatches(level, origin, axis, d)) {
                            boolean ok = active
                                    ? isActive(level, origin, axis, d)
                                    : isReadyToLight(level, origin, axis, d);
                            if (ok) return new Found(origin, axis);
                        }
                    }
                }
            }
        }
        return null;
    }

    public static void fillPortal(class_1937 level, class_2338 origin, class_2350.class_2351 axis, PortalDef d) {
        // Every interior cell gets this same state, with AXIS set to the frame's axis; the gap
        // cells are not written.
        class_2680 state = d.portalBlock.get().method_9564()
                .method_11657(FallenPortalBlock.AXIS, axis);
        for (int u = 1; u <= d.width - 2; u++) {
            for (int v = 1; v <= d.height - 2; v++) {
                level.method_8652(cell(origin, axis, u, v), state, 3);
            }
        }
    }

    public static void buildFrame(class_1937 level, class_2338 origin, class_2350.class_2351 axis, PortalDef d) {
        class_2680 frame = d.frameBlock.get().method_9564();
        for (int u = 0; u < d.width; u++) {
            for (int v = 0; v < d.height; v++) {
                if (isFrame(d, u, v)) level.method_8652(cell(origin, axis, u, v), frame, 3);
            }
        }
    }

    // Tries every interior offset of this portal block to locate the frame origin.
    public static boolean verifyActive(class_1937 level, class_2338 pos, class_2680 state) {
        if (!(state.method_26204() instanceof FallenPortalBlock portal)) return false;
        PortalDef d = portal.def();
        class_2350.class_2351 axis = state.method_11654(FallenPortalBlock.AXIS);
        class_2338 origin;
        for (int u = 1; u <= d.width - 2; u++) {
            for (int v = 1; v <= d.height - 2; v++) {
                // The candidate origin is pos minus (u,v) in the grid. The first origin whose
                // frame matches decides the result through isActive; for DESOLATE, u 1..2 and v
                // 1..3 give six candidates.
                origin = axis == class_2350.class_2351.field_11048
                        ? pos.method_10069(-u, -v, 0)
                        : pos.method_10069(0, -v, -u);
                if (frameMatches(level, origin, axis, d)) return isActive(level, origin, axis, d);
            }
        }
        return false;
    }

    public static void removeConnected(class_1937 level, class_2338 start) {
        // The block type is captured before anything changes; only positions holding that exact
        // type are removed.
        class_2248 block = level.method_8320(start).method_26204();
        if (level instanceof class_3218 sl) {
            Ignition.run(sl, "playsound minecraft:block.glass.break block @a "
                    + start.method_10263() + " " + start.method_10264() + " " + start.method_10260() + " 1.5 0.6");
            Ignition.run(sl, "particle minecraft:poof " + start.method_10263() + " "
                    + start.method_10264() + " " + start.method_10260() + " 1 1.5 1 0.05 30 force");
        }
        Deque<class_2338> queue = new ArrayDeque<>();
        Set<class_2338> seen = new HashSet<>();
        queue.add(start);
        seen.add(start);
        int processed = 0;
        // processed counts every poll, including positions that fail the block check, so at most
        // 256 positions are examined per call.
        while (!queue.isEmpty() && processed++ < 256) {
            class_2338 p = queue.poll();
            if (!level.method_8320(p).method_27852(block)) continue;
            level.method_8652(p, class_2246.field_10124.method_9564(), 3);
            for (class_2350 dir : class_2350.values()) {
                class_2338 next = p.method_10093(dir);
                // seen stops a position from being queued twice. Non-matching positions are polled
                // but never expanded, so the spread stays inside the connected region.
                if (seen.add(next)) queue.add(next);
            }
        }
    }

    public static void breakNeighbours(class_3218 level, class_2338 broken) {
        for (class_2350 dir : class_2350.values()) {
            class_2338 next = broken.method_10093(dir);
            // A cell already cleared while handling an earlier direction is air by now, so it
            // fails this check.
            if (level.method_8320(next).method_26204() instanceof FallenPortalBlock) {
                removeConnected(level, next);
            }
        }
    }

    public static void revalidateAround(class_3218 level, class_2338 center) {
        // Radius 9 covers a 19 by 19 by 19 cube, 6859 positions.
        revalidateAround(level, center, 9);
    }

    public static void revalidateAround(class_3218 level, class_2338 center, int r) {
        class_2338.class_2339 m = new class_2338.class_2339();
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    m.method_10103(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
                    class_2680 state = level.method_8320(m);
                    // Cells removed earlier in the same scan read as air and are skipped. m is
                    // copied because removeConnected keeps positions in a set.
                    if (state.method_26204() instanceof FallenPortalBlock && !verifyActive(level, m, state)) {
                        removeConnected(level, m.method_10062());
                    }
                }
            }
        }
    }
}
