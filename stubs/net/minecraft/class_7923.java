// Stand-in for Minecraft's Registries: blocks, items and item groups.
package net.minecraft;

public final class class_7923 {
    private class_7923() {}

    /**
     * Unlike Minecraft's registries, these are never frozen, so entries can be added at any time.
     */
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_1761> field_44687 =
            new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "item_group")));
}
