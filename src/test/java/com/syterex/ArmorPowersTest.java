/*
 * Tests the powers of the full astral set through server ticks and damage calls. While all four
 * pieces are worn, the player gets field_7478 and armour damage is repaired. Flight state set by
 * creative or spectator mode is left as it is, and hits are blocked up to a limit.
 */
package com.syterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1656;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_8103;

class ArmorPowersTest extends ServerTest {
    private class_1656 abilities;

    @BeforeEach
    void readAbilities() {
        abilities = player.method_31549();
    }

    private void wearFullSet() {
        player.equipStack(class_1304.field_6169, new class_1799(ModItems.ASTRAL_HELMET));
        player.equipStack(class_1304.field_6174, new class_1799(ModItems.ASTRAL_CHESTPLATE));
        player.equipStack(class_1304.field_6172, new class_1799(ModItems.ASTRAL_LEGGINGS));
        player.equipStack(class_1304.field_6166, new class_1799(ModItems.ASTRAL_BOOTS));
    }

    @Test
    void fullSetGivesFlightAndRepairsItselfUntilAPieceComesOff() {
        wearFullSet();
        player.method_6118(class_1304.field_6174).method_7974(500);
        server.tick();
        assertTrue(abilities.field_7478);
        // The 500 points of damage were undone by a single tick.
        assertEquals(0, player.method_6118(class_1304.field_6174).method_7919());

        // Set by hand, so the test shows that taking off one piece clears field_7479 as well as
        // field_7478.
        abilities.field_7479 = true;
        player.equipStack(class_1304.field_6166, class_1799.EMPTY);
        server.tick();
        assertFalse(abilities.field_7478);
        assertFalse(abilities.field_7479);
    }

    @Test
    void creativeAndSpectatorFlightIsLeftAlone() {
        player.changeGameMode(class_3222.GameMode.CREATIVE);
        server.tick();
        assertTrue(abilities.field_7478);

        player.changeGameMode(class_3222.GameMode.SPECTATOR);
        // Set by hand, because the test must show that a tick leaves both as spectator mode has
        // them.
        abilities.field_7478 = true;
        abilities.field_7479 = true;
        server.tick();
        assertTrue(abilities.field_7478 && abilities.field_7479);
    }

    @Test
    void fullSetBlocksHitsUpTo50000UnlessTheyBypassInvulnerability() {
        class_1282 hit = new class_1282();
        assertTrue(player.damage(hit, 1.0F));

        wearFullSet();
        assertFalse(player.damage(hit, 50_000.0F));
        // 50000 is still blocked and 50001 gets through, so the limit includes 50000.
        assertTrue(player.damage(hit, 50_001.0F));
        // A source carrying the class_8103.field_42242 tag gets through even at 1 point; the
        // test's name calls this bypassing invulnerability.
        assertTrue(player.damage(new class_1282(class_8103.field_42242), 1.0F));
    }
}
