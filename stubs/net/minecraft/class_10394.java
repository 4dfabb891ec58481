// Stand-in for Minecraft's EquipmentAsset, named in keys only.
package net.minecraft;

public interface class_10394 {}
