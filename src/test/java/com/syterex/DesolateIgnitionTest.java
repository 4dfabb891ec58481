/*
 * Tests the Desolate portal igniter on a moss-block frame built at ORIGIN along X. A use drops
 * seed blocks into the frame's interior, which open it one tick later and cost one durability
 * point outside creative. Refusals explain themselves and leave the igniter undamaged. A frame
 * whose seeds vanish still opens after 900 ticks, a broken frame loses its seeds, and a restart
 * drops a pending light.
 */
package com.syterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

class DesolateIgnitionTest extends ServerTest {
    private static final class_2338 ORIGIN = new class_2338(0, 64, 10);

    /**
     * There is one stack per test instance, so durability spent by several uses in one test adds
     * up.
     */
    private final class_1799 igniter = new class_1799(ModItems.DESOLATE_PORTAL_IGNITER);

    @BeforeEach
    void buildFrame() {
        PortalFrames.buildFrame(world, ORIGIN, X, PortalDefs.DESOLATE);
    }

    private class_1269 useOn(class_2338 pos) {
        return ModItems.DESOLATE_PORTAL_IGNITER.method_7884(new class_1838(world, player, class_1268.field_5808, igniter, pos));
    }

    private boolean open() {
        return PortalFrames.isActive(world, ORIGIN, X, PortalDefs.DESOLATE);
    }

    /**
     * Seeds land in the bottom interior row, v 1, in columns u 1 and 2.
     */
    private boolean seedAt(int u) {
        return world.method_8320(PortalFrames.cell(ORIGIN, X, u, 1)).method_27852(ModBlocks.DESOLATE_PORTAL_SEED);
    }

    @Test
    void igniterDropsSeedsThatOpenTheFrame() {
        assertEquals(class_1269.field_5812, useOn(ORIGIN));
        // x 1.50 and z 10.50 are the centre of interior column u 1 above ORIGIN (0, 10), printed
        // with two decimals.
        assertTrue(server.method_3734().executed().contains(
                "summon minecraft:falling_block 1.50 320.00 10.50 {BlockState:{Name:\"syterex:desolate_portal_seed\"},Time:1,DropItem:0b}"));
        // The seed blocks are already in place before any tick.
        assertTrue(seedAt(1) && seedAt(2));
        ticks(1);
        assertTrue(open());
        assertEquals(1, igniter.method_7919());
    }

    @Test
    void lastPointBreaksTheIgniterAndCreativeSpendsNone() {
        player.changeGameMode(class_3222.GameMode.CREATIVE);
        useOn(ORIGIN);
        assertEquals(0, igniter.method_7919());

        class_2338 second = new class_2338(30, 64, 10);
        PortalFrames.buildFrame(world, second, X, PortalDefs.DESOLATE);
        player.changeGameMode(class_3222.GameMode.SURVIVAL);
        igniter.method_7974(15);
        // With 15 points already spent, this use spends the sixteenth and empties the stack.
        useOn(second);
        assertTrue(igniter.isEmpty());
    }

    @Test
    void refusalsSayWhyAndCostNothing() {
        assertEquals(class_1269.field_5814, useOn(new class_2338(100, 64, 100)));
        assertEquals("No empty moss block portal frame nearby.", lastMessage());

        // A block 30 rows up in interior column 2 makes the sky check fail.
        world.method_8652(PortalFrames.cell(ORIGIN, X, 2, 30), class_2246.field_10540.method_9564(), 3);
        assertEquals(class_1269.field_5814, useOn(ORIGIN));
        assertEquals("The sky above the portal frame is blocked.", lastMessage());

        PortalFrames.fillPortal(world, ORIGIN, X, PortalDefs.DESOLATE);
        // The sky block placed above is still there, yet the message is about the active portal,
        // so that check comes before the sky check.
        assertEquals(class_1269.field_5814, useOn(ORIGIN));
        assertEquals("That portal is already active.", lastMessage());
        // Three refusals spent no durability.
        assertEquals(0, igniter.method_7919());
    }

    @Test
    void frameWhoseSeedsNeverLandedOpensAfter900Ticks() {
        useOn(ORIGIN);
        // With both seeds removed, only the fallback timer can open the frame: it is shut after
        // 900 ticks and open on tick 901.
        world.method_8652(PortalFrames.cell(ORIGIN, X, 1, 1), class_2246.field_10124.method_9564(), 3);
        world.method_8652(PortalFrames.cell(ORIGIN, X, 2, 1), class_2246.field_10124.method_9564(), 3);
        ticks(900);
        assertFalse(open());
        ticks(1);
        assertTrue(open());
    }

    @Test
    void frameBrokenBeforeOpeningStaysShutAndLosesItsSeeds() {
        useOn(ORIGIN);
        // ORIGIN plus (3, 2, 0) is cell u 3, v 2, a block of the frame's far side.
        player.breakBlock(ORIGIN.method_10069(3, 2, 0));
        ticks(1);
        assertFalse(seedAt(1) || seedAt(2));
        // Cell u 1, v 2 is air, so no portal was lit.
        assertTrue(world.method_8320(PortalFrames.cell(ORIGIN, X, 1, 2)).method_26215());
    }

    @Test
    void lightPendingAtAStopIsDroppedWithItsWorld() {
        useOn(ORIGIN);
        server.stop();
        // The launcher gives a fresh server here, and the AfterEach stop then acts on this one.
        server = Launcher.start();
        ticks(1);
        assertFalse(open());
    }
}
