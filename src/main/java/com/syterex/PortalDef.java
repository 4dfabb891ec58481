/*
 * Immutable description of one portal type, read through PortalFrames and FallenPortalBlock.def().
 * width and height are the outer frame size in cells, frame included, so the fillable interior is
 * (width-2) by (height-2). The block fields are suppliers, resolved only when called, so a
 * definition can exist before the blocks it names are registered.
 */
package com.syterex;

import java.util.function.Supplier;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public final class PortalDef {
    public final String name;
    public final int width;
    public final int height;
    /**
     * frameTag decides which blocks already in the world count as frame; frameBlock is the block
     * that buildFrame places.
     */
    public final class_6862<class_2248> frameTag;
    public final Supplier<class_2248> frameBlock;
    public final Supplier<class_2248> portalBlock;
    public final class_5321<class_1937> dimension;
    public final double scale;
    public final Supplier<class_2248> overworldPlatform;
    public final Supplier<class_2248> nativePlatform;
    public final int scanMinY;
    public final int scanMaxY;

    public PortalDef(
            String name, int width, int height,
            class_6862<class_2248> frameTag, Supplier<class_2248> frameBlock, Supplier<class_2248> portalBlock,
            class_5321<class_1937> dimension, double scale,
            Supplier<class_2248> overworldPlatform, Supplier<class_2248> nativePlatform,
            int scanMinY, int scanMaxY
    ) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.frameTag = frameTag;
        this.frameBlock = frameBlock;
        this.portalBlock = portalBlock;
        this.dimension = dimension;
        this.scale = scale;
        this.overworldPlatform = overworldPlatform;
        this.nativePlatform = nativePlatform;
        this.scanMinY = scanMinY;
        this.scanMaxY = scanMaxY;
    }
}
