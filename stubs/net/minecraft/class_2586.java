// Stand-in for Minecraft's BlockEntity, passed along only.
package net.minecraft;

public class class_2586 {}
