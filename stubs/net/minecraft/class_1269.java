// Stand-in for Minecraft's ActionResult: success, fail, and the pass of an item that does nothing.
package net.minecraft;

public enum class_1269 { field_5812, field_5814, PASS }
