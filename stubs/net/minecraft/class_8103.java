// Stand-in for Minecraft's DamageTypeTags: the tag of hits that ignore invulnerability.
package net.minecraft;

public final class class_8103 {
    private class_8103() {}

    public static final class_6862<class_8110> field_42242 = class_6862.method_40092(
            class_5321.ofRegistry(class_2960.method_60655("minecraft", "damage_type")),
            class_2960.method_60655("minecraft", "bypasses_invulnerability"));
}
