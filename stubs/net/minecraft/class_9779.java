// Stand-in for Minecraft's RenderTickCounter, passed along only.
package net.minecraft;

public interface class_9779 {}
