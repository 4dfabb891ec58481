/*
 * Checks, without the ServerTest base, that Launcher.start loads the mod. Its blocks, items and
 * creative tab must sit in the game registries under the syterex namespace, and both portal
 * dimensions must exist. Its flash payload type must be sendable, and each Fabric event must hold
 * the expected number of listeners. The tab must list the mod's items in a fixed order. Each test
 * starts and stops its own server.
 */
package com.syterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

class ModLoadTest {
    private static class_2960 id(String path) {
        return class_2960.method_60655("syterex", path);
    }

    @Test
    void startLoadsTheModThroughFabricModJson() {
        MinecraftServer server = Launcher.start();
        // assertSame checks that the registry holds the very objects kept by ModBlocks and
        // ModItems.
        assertSame(ModBlocks.DESOLATE_PORTAL, class_7923.field_41175.method_63535(id("desolate_portal")));
        assertSame(ModItems.ASTRAL_HELMET, class_7923.field_41178.method_63535(id("astral_helmet")));
        // The dark_sheath item is checked only for its type, class_1747.
        assertInstanceOf(class_1747.class, class_7923.field_41178.method_63535(id("dark_sheath")));
        assertSame(ModItems.TAB, class_7923.field_44687.method_63535(id("main")));
        // PortalTravel.destination treats null from method_3847 as a missing dimension, so both
        // dimensions must be loaded here.
        assertNotNull(server.method_3847(PortalDefs.DESOLATE.dimension));
        assertNotNull(server.method_3847(PortalDefs.ABYSS.dimension));
        // Sending fails for a payload type that was never registered.
        ServerPlayNetworking.send(server.method_3760().method_14571().get(0), new FlashPayload(1, 0, 0));
        // The counts are exact, so a listener that is registered twice or left out fails the test.
        assertEquals(3, ServerTickEvents.END_SERVER_TICK.listeners().size());
        assertEquals(1, ServerLivingEntityEvents.ALLOW_DAMAGE.listeners().size());
        assertEquals(2, ServerLifecycleEvents.SERVER_STOPPING.listeners().size());
        assertEquals(1, ServerEntityEvents.ENTITY_LOAD.listeners().size());
        assertEquals(1, PlayerBlockBreakEvents.AFTER.listeners().size());
        server.stop();
    }

    @Test
    void creativeTabShowsTheModsItemsInOrder() {
        // Starting the mod fills the tab, and since the tab is a static field it can still be read
        // after the server stops.
        Launcher.start().stop();
        assertTrue(ModItems.TAB.getIcon().method_31574(ModItems.ASTRAL_HELMET));
        assertEquals("Fallen Dimensions", ModItems.TAB.getDisplayName().getString());
        List<class_1935> expected = List.of(
                ModItems.DESOLATE_PORTAL_IGNITER, ModBlocks.ABYSS_DIMENSION_BUTTON, ModBlocks.DARK_SHEATH,
                ModBlocks.CORRODED_MOSS, ModBlocks.ASHEN_ORE, ModBlocks.GLOOM_ORE, ModBlocks.DUSKITE_ORE,
                ModBlocks.DUSKITE_BLOCK, ModBlocks.ABYSSAL_BLOCK, ModBlocks.SHADOWSTONE, ModBlocks.ASTRAL_ORE,
                ModItems.ASHEN_SHARD, ModItems.GLOOM_CRYSTAL, ModItems.RAW_DUSKITE, ModItems.DUSKITE_INGOT,
                ModItems.RAW_ASTRAL, ModItems.ASTRAL_INGOT, ModItems.ASTRAL_UPGRADE_TEMPLATE, ModItems.ASTRAL_HELMET,
                ModItems.ASTRAL_CHESTPLATE, ModItems.ASTRAL_LEGGINGS, ModItems.ASTRAL_BOOTS);
        // Entries are compared position by position, with each expected block or item reduced to
        // its item by method_8389; the message names the first entry out of place.
        List<class_1799> shown = List.copyOf(ModItems.TAB.method_47313());
        assertEquals(22, shown.size());
        for (int i = 0; i < shown.size(); i++) {
            assertTrue(shown.get(i).method_31574(expected.get(i).method_8389()), "entry " + i);
        }
    }
}
