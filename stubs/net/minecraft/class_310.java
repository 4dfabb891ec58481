// Stand-in for Minecraft's MinecraftClient: the one client of this process, its window, its tick,
// and a HUD render into an ARGB picture of the scaled window.
package net.minecraft;

import java.awt.image.BufferedImage;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /**
     * Fixed size; the game's window can be resized.
     */
    private final class_1041 window = new class_1041(427, 240);

    private class_310() {}

    public static class_310 method_1551() { return INSTANCE; }
    public class_1041 method_22683() { return window; }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public BufferedImage renderHud() {
        BufferedImage image = new BufferedImage(window.method_4486(), window.method_4502(), BufferedImage.TYPE_INT_ARGB);
        HudElementRegistry.render(new class_332(image), new class_9779() {});
        return image;
    }
}
