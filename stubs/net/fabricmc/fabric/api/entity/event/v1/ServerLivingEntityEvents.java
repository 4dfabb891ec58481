// Stand-in for the Fabric API's ServerLivingEntityEvents: a hit is allowed only if every listener allows it.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

public final class ServerLivingEntityEvents {
    private ServerLivingEntityEvents() {}

    public static final Event<AllowDamage> ALLOW_DAMAGE = new Event<>(listeners ->
            (entity, source, amount) -> listeners.stream().allMatch(l -> l.allowDamage(entity, source, amount)));

    @FunctionalInterface
    public interface AllowDamage {
        boolean allowDamage(class_1309 entity, class_1282 source, float amount);
    }
}
