// Stand-in for Minecraft's DamageType, named in tag types only.
package net.minecraft;

public final class class_8110 {
    private class_8110() {}
}
