/*
 * Tests that breaking part of a lit Desolate portal empties that portal's body only. Two lit
 * portals sit five blocks apart on the same row, so the second shows whether the effect spread.
 */
package com.syterex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_2338;

class PortalBreakTest extends ServerTest {
    private static final class_2338 FIRST = new class_2338(0, 64, 10);
    private static final class_2338 SECOND = new class_2338(5, 64, 10);

    @BeforeEach
    void lightTwoPortals() {
        for (class_2338 origin : new class_2338[] {FIRST, SECOND}) {
            PortalFrames.buildFrame(world, origin, X, PortalDefs.DESOLATE);
            PortalFrames.fillPortal(world, origin, X, PortalDefs.DESOLATE);
        }
    }

    /**
     * True when all six interior cells, u 1 to 2 and v 1 to 3, are air.
     */
    private boolean bodyGone(class_2338 origin) {
        for (int u = 1; u <= 2; u++) {
            for (int v = 1; v <= 3; v++) {
                if (!world.method_8320(PortalFrames.cell(origin, X, u, v)).method_26215()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    void breakingOnePortalBlockRemovesTheWholeBody() {
        // This breaks a portal block in the middle row; the frame must survive and only FIRST's
        // body may go.
        player.breakBlock(PortalFrames.cell(FIRST, X, 1, 2));
        assertTrue(bodyGone(FIRST));
        assertTrue(PortalFrames.frameMatches(world, FIRST, X, PortalDefs.DESOLATE));
        assertTrue(PortalFrames.isActive(world, SECOND, X, PortalDefs.DESOLATE));
    }

    @Test
    void breakingAFrameBlockDissolvesOnlyThePortalItHeld() {
        // Cell u 0 is a frame block of FIRST; SECOND must keep its body and stay active.
        player.breakBlock(PortalFrames.cell(FIRST, X, 0, 2));
        assertTrue(bodyGone(FIRST));
        assertFalse(bodyGone(SECOND));
        assertTrue(PortalFrames.isActive(world, SECOND, X, PortalDefs.DESOLATE));
    }
}
