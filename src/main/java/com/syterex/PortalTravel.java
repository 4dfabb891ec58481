package com.syterex;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5454;
import net.minecraft.server.MinecraftServer;

/**
 * Travel through the Desolate and Abyss portals: entities standing in a portal block are handed to
 * the game's portal handling, and a trip ends in the matching portal on the other side, built
 * there when none is near.
 */
public final class PortalTravel {
    private PortalTravel() {}

    /** How far around the arrival point an active portal is looked for before a new one is built. */
    private static final int SEARCH_RADIUS = 16;

    public static void tick(MinecraftServer server) {
        for (class_3218 level : server.method_3738()) {
            for (class_1297 entity : level.method_27909()) {
                class_2338 pos = entity.method_24515();
                // The game counts the wait and calls back into the block for the delay and the
                // destination, as for any portal block.
                if (level.method_8320(pos).method_26204() instanceof FallenPortalBlock portal) {
                    entity.method_60697(portal, pos);
                }
            }
        }
    }

    /**
     * From any other level a trip enters def.dimension; from def.dimension it always leaves for
     * field_25179. Gives null when method_3847 finds no target.
     */
    public static class_5454 destination(class_3218 level, class_1297 entity, class_2338 pos, PortalDef def) {
        boolean entering = !level.method_27983().equals(def.dimension);
        class_3218 target = level.method_8503().method_3847(entering ? def.dimension : class_1937.field_25179);
        if (target == null) {
            return null;
        }
        // Only x and z are scaled: with a scale of 0.125, x 800.5 entering becomes floor(100.06) =
        // 100, and leaving multiplies by 8.
        double factor = entering ? def.scale : 1.0 / def.scale;
        class_243 at = entity.method_19538();
        class_2338 point = new class_2338(
                (int) Math.floor(at.field_1352 * factor),
                Math.max(def.scanMinY, Math.min(def.scanMaxY, (int) Math.floor(at.field_1351))),
                (int) Math.floor(at.field_1350 * factor));
        PortalFrames.Found found = PortalFrames.find(target, point, SEARCH_RADIUS, def, true);
        if (found == null) {
            // The new portal keeps the axis of the one entered, its bottom interior row centred on
            // the arrival point.
            class_2350.class_2351 axis = level.method_8320(pos).method_11654(FallenPortalBlock.AXIS);
            // The origin sits width / 2 cells back along the axis, rounded down, and one row below
            // the point.
            found = new PortalFrames.Found(PortalFrames.cell(point, axis, -(def.width / 2), -1), axis);
            // The platform is def's native block when entering and its overworld block when
            // leaving.
            build(target, found, def, entering ? def.nativePlatform.get().method_9564() : def.overworldPlatform.get().method_9564());
        }
        return new class_5454(target, Ignition.interiorCenter(found.origin(), found.axis(), def),
                entity.method_18798(), entity.method_36454(), entity.method_36455(), class_5454.class_9823.field_52246);
    }

    /**
     * A lit portal on a platform that reaches one block in front of and behind the frame, with air
     * above it up to the frame's height so the entity can step out.
     */
    private static void build(class_3218 level, PortalFrames.Found at, PortalDef def, class_2680 platform) {
        // X gives Z; any other axis gives X.
        class_2350.class_2351 across = at.axis() == class_2350.class_2351.field_11048
                ? class_2350.class_2351.field_11051
                : class_2350.class_2351.field_11048;
        for (int u = 0; u < def.width; u++) {
            // Three columns per cell along the frame: its own line and one on each side.
            for (int side = -1; side <= 1; side++) {
                class_2338 column = PortalFrames.cell(PortalFrames.cell(at.origin(), at.axis(), u, 0), across, side, 0);
                level.method_8652(column.method_10069(0, -1, 0), platform, 3);
                for (int v = 0; v < def.height; v++) {
                    level.method_8652(column.method_10069(0, v, 0), class_2246.field_10124.method_9564(), 3);
                }
            }
        }
        // The frame goes in after the air, which clears cells the frame then takes, the origin
        // among them; the other order would erase it.
        PortalFrames.buildFrame(level, at.origin(), at.axis(), def);
        PortalFrames.fillPortal(level, at.origin(), at.axis(), def);
    }
}
