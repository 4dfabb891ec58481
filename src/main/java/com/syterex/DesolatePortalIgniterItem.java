package com.syterex;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * Lights a nearby Desolate portal frame. Each successful use outside
 * creative mode costs one point of durability.
 */
public class DesolatePortalIgniterItem extends class_1792 {
    public DesolatePortalIgniterItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return ignite(context.method_8045(), context.method_8037(), context.method_8036(), context.method_8041());
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return ignite(level, player.method_24515(), player, player.method_5998(hand));
    }

    private class_1269 ignite(class_1937 level, class_2338 reference, class_1657 player, class_1799 stack) {
        if (level instanceof class_3218 serverLevel) {
            boolean lit = Ignition.lightDesolate(serverLevel, reference, player);
            // Durability is only charged after a successful light, and never for a null player or
            // in creative mode.
            if (lit && player != null && !player.method_31549().field_7477) {
                int damage = stack.method_7919() + 1;
                // The last point breaks the item. With a maximum of 16 and damage 15, this use
                // reaches 16 and the stack shrinks by one instead of being set to 16.
                if (damage >= stack.method_7936()) {
                    stack.method_7934(1);
                } else {
                    stack.method_7974(damage);
                }
            }
            // A failed light returns FAIL so the use does not count as a success.
            return lit ? class_1269.field_5812 : class_1269.field_5814;
        }
        // Client side: the server decides the outcome.
        return class_1269.field_5812;
    }
}
