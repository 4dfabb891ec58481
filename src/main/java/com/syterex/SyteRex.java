package com.syterex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyteRex implements ModInitializer {
    public static final String MOD_ID = "syterex";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModBlocks.init();
        ModItems.init();

        // This must be registered before any flash is sent, or sending the payload would fail.
        PayloadTypeRegistry.playS2C().register(FlashPayload.TYPE, FlashPayload.CODEC);

        // The three tick handlers run in this order at the end of each server tick.
        ServerTickEvents.END_SERVER_TICK.register(PortalTravel::tick);
        ServerTickEvents.END_SERVER_TICK.register(Ignition::tick);
        ServerTickEvents.END_SERVER_TICK.register(ArmorPowers::tick);

        ServerLivingEntityEvents.ALLOW_DAMAGE.register(ArmorPowers::allowDamage);

        // Running orbital strikes are cleaned up when the server stops.
        ServerLifecycleEvents.SERVER_STOPPING.register(OrbitalStrike::cleanup);
        // After them, the lights still pending in its worlds are dropped.
        ServerLifecycleEvents.SERVER_STOPPING.register(Ignition::clear);

        // Entities left behind by an interrupted orbital strike are discarded on load.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (OrbitalStrike.isStale(entity)) {
                entity.method_31472();
            }
        });

        // Breaking a portal block dissolves its neighbours; breaking a frame
        // block re-checks the portals around it.
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) -> {
            // Portal handling only happens on the server.
            if (!(level instanceof class_3218 serverLevel)) {
                return;
            }
            // Portal blocks are checked first; a block that is both a portal and carries a frame
            // tag only dissolves its neighbours.
            if (state.method_26204() instanceof FallenPortalBlock) {
                PortalFrames.breakNeighbours(serverLevel, pos);
            } else if (state.method_26164(PortalDefs.DESOLATE.frameTag)
                    || state.method_26164(PortalDefs.ABYSS.frameTag)) {
                PortalFrames.revalidateAround(serverLevel, pos);
            }
        });

        LOGGER.info("Fallen Dimensions loaded: the Desolate and the Abyss await.");
    }
}
