// Stand-in for Minecraft's SoundEvents: the one sound the mod names.
package net.minecraft;

public final class class_3417 {
    private class_3417() {}

    private static final class_3414 EQUIP_NETHERITE = new class_3414(class_2960.method_60655("minecraft", "item.armor.equip_netherite"));
    public static final class_6880<class_3414> field_21866 = () -> EQUIP_NETHERITE;
}
