/*
 * Shows server-sent screen flashes: the payload receiver stores duration, colour and peak alpha in
 * static fields, each client tick counts the remaining ticks down, and a HUD layer drawn before
 * chat fills the window with the tint while ticks remain. A new payload restarts the count and
 * replaces a flash already showing.
 */
package com.syterex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class SyteRexClient implements ClientModInitializer {
    private static int flashLeft = 0;
    private static int flashTotal = 1;
    private static int flashRgb = 0xFFFFFF;
    private static int flashAlpha = 255;

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(FlashPayload.TYPE, (payload, context) -> {
            // Kept at least 1 so the division in renderFlash never divides by zero.
            flashTotal = Math.max(1, payload.ticks());
            flashLeft = flashTotal;
            // Top byte cleared so the alpha shifted into bits 24 to 31 is not disturbed.
            flashRgb = payload.rgb() & 0xFFFFFF;
            flashAlpha = Math.max(0, Math.min(255, payload.alpha()));
        });
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (flashLeft > 0) {
                flashLeft--;
            }
        });
        HudElementRegistry.attachElementBefore(
                VanillaHudElements.CHAT,
                class_2960.method_60655(SyteRex.MOD_ID, "white_flash"),
                SyteRexClient::renderFlash
        );
    }

    private static void renderFlash(class_332 graphics, class_9779 tickCounter) {
        if (flashLeft <= 0) {
            return;
        }
        float progress = flashLeft / (float) flashTotal;
        // Opaque for the first half, then a linear fade: with 20 ticks, flashLeft 10 gives 1.0 and
        // flashLeft 5 gives 0.5, so a peak alpha of 255 draws at 127.
        float alpha = Math.min(1.0F, progress * 2.0F);
        int alphaChannel = ((int) (alpha * flashAlpha)) & 0xFF;
        class_310 mc = class_310.method_1551();
        int w = mc.method_22683().method_4486();
        int h = mc.method_22683().method_4502();
        graphics.method_25294(0, 0, w, h, (alphaChannel << 24) | flashRgb);
    }
}
