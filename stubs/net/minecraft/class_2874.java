// Stand-in for Minecraft's DimensionType, reduced to the lowest Y and the height of its worlds.
package net.minecraft;

public record class_2874(int comp_651, int comp_652) {}
