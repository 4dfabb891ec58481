// Stand-in for Minecraft's ButtonBlock: FACE, FACING and POWERED, and the press that powers it.
// The timed release after pressTicks is the game's and is not played out here.
package net.minecraft;

import java.util.List;

public class class_2269 extends class_2341 {
    public static final class_2769<Boolean> POWERED = new class_2769<>("powered", List.of(false, true));

    public class_2269(class_8177 type, int pressTicks, class_4970.class_2251 settings) {
        // Unlike the game's button, type and pressTicks are ignored.
        super(settings);
        method_9590(method_9564().method_11657(field_11007, class_2738.field_12471));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, POWERED, field_11007);
    }

    /** What the game calls when a player uses the button. */
    public void method_21845(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        world.method_8652(pos, state.method_11657(POWERED, true), 3);
    }
}
