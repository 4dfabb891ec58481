// Stand-in for Minecraft's AbstractBlock and its Settings. Of the settings, only noCollision has an
// effect here: such a block does not count in the heightmap.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    final boolean collidable;

    protected class_4970(class_2251 settings) {
        this.collidable = settings.collidable;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    public static class class_2251 {
        private boolean collidable = true;

        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_29292() { return this; }
        public class_2251 method_9626(class_2498 sounds) { return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { return this; }
        public class_2251 method_22488() { return this; }
        public class_2251 method_9618() { return this; }
        public class_2251 method_63500(class_5321<class_2248> key) { return this; }

        /**
         * Minecraft's noCollision also marks the block as not opaque; here it only clears
         * collidable.
         */
        public class_2251 method_9634() {
            collidable = false;
            return this;
        }
    }
}
