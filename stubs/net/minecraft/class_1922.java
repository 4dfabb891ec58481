// Stand-in for Minecraft's BlockView: what can be asked for its block states.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);
}
