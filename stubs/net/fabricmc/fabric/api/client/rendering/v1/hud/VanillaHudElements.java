// Stand-in for the Fabric API's VanillaHudElements: the ids of the game's own HUD layers.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_2960;

public final class VanillaHudElements {
    private VanillaHudElements() {}

    /**
     * Only CHAT is defined here; the Fabric API has an id for every vanilla HUD layer.
     */
    public static final class_2960 CHAT = class_2960.method_60655("minecraft", "chat");
}
