/*
 * Defines the block that fills a lit portal, carrying the PortalDef it was built with and an axis
 * property in its state. The axis picks one of two thin outline panels, and the travel hooks give
 * each entity a wait before travel and hand the destination lookup to PortalTravel together with
 * the stored definition.
 */
package com.syterex;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5454;
import net.minecraft.class_9797;

/**
 * The portal body block. Entities standing in it travel to the destination
 * worked out by {@link PortalTravel} for this block's portal definition.
 */
public class FallenPortalBlock extends class_2248 implements class_9797 {
    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12529;

    // A 4-pixel-thick panel centred on the portal plane.
    private static final class_265 X_SHAPE = class_2248.method_9541(0, 0, 6, 16, 16, 10);
    /**
     * X_SHAPE spans the full width along x and Z_SHAPE along z.
     */
    private static final class_265 Z_SHAPE = class_2248.method_9541(6, 0, 0, 10, 16, 16);

    private final PortalDef def;

    public FallenPortalBlock(class_4970.class_2251 properties, PortalDef def) {
        super(properties);
        this.def = def;
        // New states default to the X axis, so a portal block placed without an axis uses X_SHAPE.
        this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11048));
    }

    public PortalDef def() {
        return this.def;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AXIS);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Only the Z axis gets Z_SHAPE; X and Y both fall back to X_SHAPE.
        return state.method_11654(AXIS) == class_2350.class_2351.field_11051 ? Z_SHAPE : X_SHAPE;
    }

    @Override
    public int method_60772(class_3218 level, class_1297 entity) {
        // Invulnerable players pass at once, other players wait 60 ticks.
        if (entity instanceof class_1657 player) {
            return player.method_31549().field_7480 ? 1 : 60;
        }
        // Any entity that is not a player waits zero ticks.
        return 0;
    }

    @Override
    public class_5454 method_60770(class_3218 level, class_1297 entity, class_2338 pos) {
        // The stored def is what tells PortalTravel which portal kind this block belongs to.
        return PortalTravel.destination(level, entity, pos, this.def);
    }
}
