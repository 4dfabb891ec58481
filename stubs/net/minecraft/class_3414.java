// Stand-in for Minecraft's SoundEvent: the id of a sound; nothing plays here.
package net.minecraft;

public record class_3414(class_2960 id) {}
