// Stand-in for Minecraft's DataComponentTypes: the one component the mod sets.
package net.minecraft;

public final class class_9334 {
    private class_9334() {}

    public static final class_9331<Boolean> field_49641 = new class_9331<>();
}
