// Stand-in for Minecraft's Blocks: the vanilla blocks the mod uses, under their minecraft: ids.
package net.minecraft;

public final class class_2246 {
    private class_2246() {}

    public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_10540 = register("obsidian", class_4970.class_2251.method_9637());
    public static final class_2248 field_28681 = register("moss_block", class_4970.class_2251.method_9637());

    private static class_2248 register(String name, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", name));
        return class_2378.method_39197(class_7923.field_41175, key, new class_2248(settings.method_63500(key)));
    }
}
