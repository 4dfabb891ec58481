// Stand-in for Minecraft's LivingEntity: health, equipment, and hits that ALLOW_DAMAGE may cancel.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health = 20.0F;

    protected class_1309(class_3218 world) {
        super(world);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public float getHealth() {
        return health;
    }

    /** The hit lands only when every ALLOW_DAMAGE listener allows it; returns whether it landed. */
    public boolean damage(class_1282 source, float amount) {
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        // Armour, hurt cooldown and an already dead target are not checked here, unlike the game.
        health = Math.max(0.0F, health - amount);
        return true;
    }
}
