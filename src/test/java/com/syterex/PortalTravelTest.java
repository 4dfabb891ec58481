/*
 * Tests trips through lit portals by placing an entity in a portal's interior and ticking the
 * server. It checks how long the trip waits, where the entity lands, and the portal and platform
 * it finds on the other side.
 */
package com.syterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

class PortalTravelTest extends ServerTest {
    private void litPortal(class_2338 origin, PortalDef def) {
        PortalFrames.buildFrame(world, origin, X, def);
        PortalFrames.fillPortal(world, origin, X, def);
    }

    @Test
    void playerGoesToTheDesolateAndBackToTheSamePortal() {
        litPortal(new class_2338(10, 64, 20), PortalDefs.DESOLATE);
        // Block (11, 65, 20) is interior cell u 1, v 1 of the portal at (10, 64, 20).
        player.setPos(11.5, 65, 20.5);
        ticks(60);
        assertSame(world, player.method_37908());
        // After 60 ticks the player is still home, and the 61st tick moves it.
        ticks(1);
        class_3218 desolate = server.method_3847(PortalDefs.DESOLATE.dimension);
        assertSame(desolate, player.method_37908());
        class_2338 arrival = player.method_24515();
        assertEquals(new class_2338(11, 65, 20), arrival);
        assertTrue(desolate.method_8320(arrival).method_27852(ModBlocks.DESOLATE_PORTAL));
        // destination puts the built frame's origin one row below the arrival point and the
        // platform one row below that, reaching one block across the axis, so (0, -2, 1) from the
        // arrival is platform.
        assertTrue(desolate.method_8320(arrival.method_10069(0, -2, 1)).method_27852(ModBlocks.CORRODED_MOSS));

        // Out onto the platform until the cooldown has run out, then back in.
        player.setPos(11.5, 65, 21.5);
        // Eleven ticks outside the portal let its cooldown run out before the player steps back
        // in.
        ticks(11);
        player.setPos(11.5, 65, 20.5);
        ticks(61);
        assertSame(world, player.method_37908());
        // x 12 lies in the first portal's interior (x 11 and 12), so the way back ends in that
        // portal.
        assertEquals(new class_2338(12, 65, 20), player.method_24515());
        assertTrue(world.method_8320(player.method_24515()).method_27852(ModBlocks.DESOLATE_PORTAL));
    }

    @Test
    void abyssTripDividesDistancesByEightAndKeepsYInRange() {
        litPortal(new class_2338(798, 200, 0), PortalDefs.ABYSS);
        class_1297 entity = new class_1297(world) {};
        entity.setPos(800.5, 201, 0.5);
        world.method_8649(entity);
        // Two ticks are enough for this non-player entity to cross, where the player above waited
        // 61.
        ticks(2);
        class_3218 abyss = server.method_3847(PortalDefs.ABYSS.dimension);
        assertSame(abyss, entity.method_37908());
        // 800.5 divided by 8 is about 100.06; the tolerance of 1 allows for placement at the new
        // portal's interior centre.
        assertEquals(100.0, entity.method_19538().field_1352, 1.0);
        // y 201 lies above the Abyss scan range, so it is clamped to scanMaxY.
        assertEquals(PortalDefs.ABYSS.scanMaxY, entity.method_24515().method_10264());
        assertTrue(abyss.method_8320(entity.method_24515()).method_27852(ModBlocks.ABYSS_PORTAL));
        assertTrue(abyss.method_8320(entity.method_24515().method_10069(0, -2, 0)).method_27852(ModBlocks.ABYSSAL_BLOCK));
    }
}
