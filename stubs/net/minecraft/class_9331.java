// Stand-in for Minecraft's ComponentType; components have no effect here.
package net.minecraft;

public final class class_9331<T> {}
