// Stand-in for Minecraft's BlockPos; class_2339 is its mutable form. Both are equal by coordinates.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.dx, direction.dy, direction.dz);
    }

    /** 26 bits of x, 26 of z and 12 of y in one long. */
    public long method_10063() {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    public class_2338 method_10062() {
        // Always a copy; the game's immutable BlockPos returns itself.
        return new class_2338(x, y, z);
    }

    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
