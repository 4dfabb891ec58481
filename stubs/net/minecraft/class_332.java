// Stand-in for Minecraft's DrawContext: fills paint over an ARGB picture, blending by their alpha.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public final class class_332 {
    private final BufferedImage image;

    public class_332(BufferedImage image) {
        this.image = image;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        g.dispose();
    }
}
