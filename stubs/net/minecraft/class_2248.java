// Stand-in for Minecraft's Block: its states come from appendProperties, each property starting at
// its first value, until the block sets its own default state.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : builder.properties) {
            values.put(property, property.values.get(0));
        }
        field_10647 = new class_2689<>(new class_2680(this, values));
        defaultState = field_10647.method_11664();
    }

    /** A box given in sixteenths of a block. */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    /** The item registered under the block's id, or null when it has none. */
    @Override
    public class_1792 method_8389() {
        // A block with no item gives null in this stub. The game gives the air item.
        return class_7923.field_41178.method_63535(class_7923.field_41175.method_10221(this));
    }
}
