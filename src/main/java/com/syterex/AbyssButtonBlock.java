/*
 * Makes a button whose press, on a server level, asks Ignition to light a nearby Abyss frame.
 * Ignition then requires a dark sheath block on one of the six neighbours and an unlit frame
 * within 14 blocks, sends the player a message when either is missing, and ignores a press on a
 * frame whose strike is already running. The rest of the class only sizes the button's outline
 * from where it is mounted.
 */
package com.syterex;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2738;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

/**
 * A button that lights an Abyss portal frame when pressed while it sits
 * next to a dark sheath block.
 */
public class AbyssButtonBlock extends class_2269 {

    // Button shapes per attachment face.
    private static final class_265 FLOOR = class_2248.method_9541(2, 0, 2, 14, 6, 14);
    private static final class_265 CEILING = class_2248.method_9541(2, 10, 2, 14, 16, 14);
    /**
     * Pixel boxes in 0 to 16 block units: each wall shape is a 12 by 12 panel 6 pixels deep, set
     * against the side opposite its facing, so FACING_NORTH spans z 10 to 16.
     */
    private static final class_265 FACING_NORTH = class_2248.method_9541(2, 2, 10, 14, 14, 16);
    private static final class_265 FACING_SOUTH = class_2248.method_9541(2, 2, 0, 14, 14, 6);
    private static final class_265 FACING_EAST = class_2248.method_9541(0, 2, 2, 6, 14, 14);
    private static final class_265 FACING_WEST = class_2248.method_9541(10, 2, 2, 16, 14, 14);

    public AbyssButtonBlock(class_4970.class_2251 properties) {
        // Stays pressed for 40 ticks.
        super(class_8177.field_42821, 40, properties);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        class_2738 face = state.method_11654(field_11007);
        // Floor and ceiling buttons are picked by the face property alone; only wall buttons reach
        // the facing switch below.
        if (face == class_2738.field_12475) {
            return FLOOR;
        } else if (face == class_2738.field_12473) {
            return CEILING;
        }
        return switch (state.method_11654(field_11177)) {
            case field_11043 -> FACING_NORTH;
            case field_11035 -> FACING_SOUTH;
            case field_11034 -> FACING_EAST;
            // Default covers west, the last horizontal facing.
            default -> FACING_WEST;
        };
    }

    @Override
    public void method_21845(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        // The inherited press runs first, so the button still presses when lighting fails; a
        // client-side level skips the lighting step.
        super.method_21845(state, level, pos, player);
        if (level instanceof class_3218 serverLevel) {
            Ignition.pressAbyssButton(serverLevel, pos, player);
        }
    }
}
