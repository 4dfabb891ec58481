// Stand-in for Minecraft's BlockSoundGroup: the groups the mod names; no sound plays here.
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11537 = new class_2498("glass");
    public static final class_2498 field_11533 = new class_2498("metal");
    public static final class_2498 field_28697 = new class_2498("moss_block");
}
