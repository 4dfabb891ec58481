// Stand-in for Minecraft's ServerCommandSource: the world a command runs in.
package net.minecraft;

public final class class_2168 {
    final class_3218 world;

    public class_2168(class_3218 world) {
        this.world = world;
    }

    public class_2168 method_9227(class_3218 world) {
        return new class_2168(world);
    }

    /** Commands print nothing here, so a silenced source is the same source. */
    public class_2168 method_9217() {
        return this;
    }
}
