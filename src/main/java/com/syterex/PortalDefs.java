/*
 * Defines the two portal types, building their frame tag keys in the block registry and their
 * dimension keys, all in the "syterex" namespace.
 */
package com.syterex;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class PortalDefs {
    private PortalDefs() {}

    /**
     * A 4 by 5 frame leaves a 2 by 3 interior; the top-row gap is u 1 and 2 at v 4, and the scan
     * range is 8 to 118.
     */
    public static final PortalDef DESOLATE = new PortalDef(
            "desolate", 4, 5,
            tag("desolate_portal_frame"),
            () -> class_2246.field_28681,
            () -> ModBlocks.DESOLATE_PORTAL,
            dimension("desolate"), 1.0,
            () -> class_2246.field_28681, () -> ModBlocks.CORRODED_MOSS,
            8, 118
    );

    /**
     * A 6 by 7 frame leaves a 4 by 5 interior, with its gap at u 2 and 3 in row v 6; scale is
     * 0.125 here against 1.0 for DESOLATE.
     */
    public static final PortalDef ABYSS = new PortalDef(
            "abyss", 6, 7,
            tag("abyss_portal_frame"),
            () -> ModBlocks.DUSKITE_BLOCK,
            () -> ModBlocks.ABYSS_PORTAL,
            dimension("abyss"), 0.125,
            () -> class_2246.field_10540,
            () -> ModBlocks.ABYSSAL_BLOCK,
            4, 120
    );

    private static class_6862<class_2248> tag(String name) {
        return class_6862.method_40092(class_7924.field_41254,
                class_2960.method_60655("syterex", name));
    }

    private static class_5321<class_1937> dimension(String name) {
        return class_5321.method_29179(class_7924.field_41223,
                class_2960.method_60655("syterex", name));
    }
}
