// Stand-in for the Fabric API's HudElementRegistry: the HUD layers in drawing order. The game's own
// chat layer stands in the list so that mods can attach around it; it draws nothing here.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class HudElementRegistry {
    private static final List<Map.Entry<class_2960, HudElement>> ELEMENTS =
            new ArrayList<>(List.of(Map.<class_2960, HudElement>entry(VanillaHudElements.CHAT, (context, tickCounter) -> {})));

    private HudElementRegistry() {}

    public static void attachElementBefore(class_2960 beforeThis, class_2960 id, HudElement element) {
        for (int i = 0; i < ELEMENTS.size(); i++) {
            if (ELEMENTS.get(i).getKey().equals(beforeThis)) {
                ELEMENTS.add(i, Map.entry(id, element));
                return;
            }
        }
        throw new IllegalArgumentException("No HUD element " + beforeThis);
    }

    /** Draws every layer in order, as the game's HUD render does each frame. */
    public static void render(class_332 context, class_9779 tickCounter) {
        ELEMENTS.forEach(element -> element.getValue().render(context, tickCounter));
    }
}
