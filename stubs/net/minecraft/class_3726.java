// Stand-in for Minecraft's ShapeContext, passed along only.
package net.minecraft;

public interface class_3726 {}
