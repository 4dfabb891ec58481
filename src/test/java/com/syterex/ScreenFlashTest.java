/*
 * Tests the HUD overlay that Ignition sends to nearby players, by reading one pixel of the
 * rendered HUD while ticking the client.
 */
package com.syterex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.class_243;
import net.minecraft.class_310;

class ScreenFlashTest extends ServerTest {
    private static int hudPixel() {
        return class_310.method_1551().renderHud().getRGB(200, 100);
    }

    private static void clientTicks(int count) {
        for (int i = 0; i < count; i++) {
            class_310.method_1551().tick();
        }
    }

    @Test
    void flashPaintsTheHudInItsColourThenFades() {
        // The player stands at 0.5 64 0.5: 150 blocks away gets the flash, 200 does not.
        Ignition.sendOverlay(world, new class_243(0.5, 64, 150.5), 20, 0xFF3366CC, 255);
        assertEquals(0xFF3366CC, hudPixel());
        clientTicks(10);
        assertEquals(0xFF3366CC, hudPixel());
        clientTicks(1);
        // Ten ticks into a 20-tick overlay the fade begins; one tick later alpha is 229, about
        // nine tenths of 255.
        assertEquals(229, hudPixel() >>> 24);
        clientTicks(9);
        // With all 20 ticks spent, the pixel is clear.
        assertEquals(0, hudPixel());

        Ignition.sendFlash(world, new class_243(0.5, 64, 200.5), 20);
        assertEquals(0, hudPixel());
    }
}
