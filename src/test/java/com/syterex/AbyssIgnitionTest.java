/*
 * Tests the Abyss dimension button, which starts an orbital strike whose impact opens an empty
 * duskite frame. Before each test the frame is built at ORIGIN along X, and the button is placed
 * outside it against a dark sheath. press drives the button as the test player, and the server is
 * then ticked past the strike's scheduled steps. Strikes are counted from the server's log of
 * executed commands.
 */
package com.syterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1297;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_310;

class AbyssIgnitionTest extends ServerTest {
    private static final class_2338 ORIGIN = new class_2338(0, 64, 10);
    private static final class_2338 BUTTON = new class_2338(-2, 64, 10);

    @BeforeEach
    void buildFrameAndButton() {
        PortalFrames.buildFrame(world, ORIGIN, X, PortalDefs.ABYSS);
        world.method_8652(BUTTON, ModBlocks.ABYSS_DIMENSION_BUTTON.method_9564(), 3);
        // The sheath touches the button, so presses of BUTTON pass the check that a bare button
        // fails in buttonRefusalsSayWhy.
        world.method_8652(BUTTON.method_10069(-1, 0, 0), ModBlocks.DARK_SHEATH.method_9564(), 3);
    }

    private void press(class_2338 pos) {
        ((class_2269) ModBlocks.ABYSS_DIMENSION_BUTTON).method_21845(world.method_8320(pos), world, pos, player);
    }

    private boolean open() {
        return PortalFrames.isActive(world, ORIGIN, X, PortalDefs.ABYSS);
    }

    /**
     * OrbitalStrike.start summons one marker per strike, so counting logged marker summons counts
     * the strikes started on this test's server.
     */
    private long strikesStarted() {
        return server.method_3734().executed().stream().filter(c -> c.startsWith("summon minecraft:marker")).count();
    }

    @Test
    void buttonOnADarkSheathOpensTheFrameByAnOrbitalStrike() {
        press(BUTTON);
        assertEquals(1, strikesStarted());
        // The beam lands after 12 steps of 5 ticks, at tick 60, so after 59 ticks the frame is
        // still shut.
        ticks(59);
        assertFalse(open());
        // Twenty-one more ticks reach tick 80, past the impact at 60 and the strike's end at 60
        // plus 20 lingering ticks.
        ticks(21);
        assertTrue(open());
        assertEquals(0xFFFFFFFF, class_310.method_1551().renderHud().getRGB(0, 0));
        // A strike's own tag is TAG, an underscore and a random UUID, so this prefix matches the
        // kill that end() issues.
        assertTrue(server.method_3734().executed().stream().anyMatch(c -> c.startsWith("kill @e[tag=" + OrbitalStrike.TAG + "_")));

        // Freed: once the portal is broken again, the next press starts a new strike.
        player.breakBlock(PortalFrames.cell(ORIGIN, X, 2, 2));
        press(BUTTON);
        assertEquals(2, strikesStarted());
    }

    @Test
    void frameBrokenDuringTheStrikeStaysShutAndIsFreed() {
        press(BUTTON);
        ticks(10);
        // ORIGIN is a frame cell, so the frame breaks at tick 10, well before the impact at 60;
        // the 70 ticks that follow run past the end at 80.
        player.breakBlock(ORIGIN);
        ticks(70);
        // An interior cell is still air, so the impact left the frame shut.
        assertTrue(world.method_8320(PortalFrames.cell(ORIGIN, X, 2, 2)).method_26215());
        PortalFrames.buildFrame(world, ORIGIN, X, PortalDefs.ABYSS);
        // A second strike starts on the rebuilt frame, which shows the first strike released it.
        press(BUTTON);
        assertEquals(2, strikesStarted());
    }

    @Test
    void serverStopEndsARunningStrike() {
        press(BUTTON);
        ticks(30);
        server.stop();
        // Counted after the stop, so commands the stop itself logs are not part of the comparison.
        int commands = server.method_3734().executed().size();
        // The strike's steps still queued do nothing when they come due.
        ticks(60);
        assertFalse(open());
        // The count stays equal only if the strike's id is gone from RUNNING, since each queued
        // step checks for it before running.
        assertEquals(commands, server.method_3734().executed().size());
        press(BUTTON);
        assertEquals(2, strikesStarted());
    }

    @Test
    void strayStrikeEntityIsDiscardedWhenItLoads() {
        class_1297 leftover = new class_1297(world) {};
        // It carries only the shared TAG and no strike id, so isStale finds no running strike
        // among its tags and the entity is dropped on load.
        leftover.method_5780(OrbitalStrike.TAG);
        class_1297 other = new class_1297(world) {};
        other.method_5780("something_else");
        world.method_8649(leftover);
        world.method_8649(other);
        assertTrue(contains(other));
        assertFalse(contains(leftover));
    }

    private boolean contains(class_1297 entity) {
        for (class_1297 e : world.method_27909()) {
            if (e == entity) {
                return true;
            }
        }
        return false;
    }

    @Test
    void buttonRefusalsSayWhy() {
        // Two blocks above BUTTON, out of reach of the sheath beside BUTTON, so this press fails
        // the sheath check.
        class_2338 bare = new class_2338(-2, 66, 10);
        world.method_8652(bare, ModBlocks.ABYSS_DIMENSION_BUTTON.method_9564(), 3);
        press(bare);
        assertEquals("The button must touch a dark sheath.", lastMessage());

        class_2338 far = new class_2338(100, 64, 100);
        world.method_8652(far, ModBlocks.ABYSS_DIMENSION_BUTTON.method_9564(), 3);
        // The sheath placed here lets this press pass the sheath check, so it fails on the frame
        // search instead.
        world.method_8652(far.method_10069(1, 0, 0), ModBlocks.DARK_SHEATH.method_9564(), 3);
        press(far);
        assertEquals("No empty duskite portal frame nearby.", lastMessage());

        PortalFrames.fillPortal(world, ORIGIN, X, PortalDefs.ABYSS);
        press(BUTTON);
        // BUTTON still touches its sheath and finds the frame, so this refusal comes from the
        // frame now being active.
        assertEquals("That portal is already active.", lastMessage());
        // None of the three refused presses summoned a marker.
        assertEquals(0, strikesStarted());
    }
}
