/*
 * Builds the Astral armour material from an asset key, an item tag for repairs and fixed stats,
 * for the Astral armour pieces to use.
 */
package com.syterex;

import java.util.Map;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

/** Armour material of the Astral set. */
public final class ModArmor {
    private ModArmor() {}

    /** Base durability of the Astral material. */
    public static final int BASE_DURABILITY = 100_000;

    /**
     * Asset key named syterex:astral, passed as the material's last argument.
     */
    public static final class_5321<class_10394> ASTRAL_KEY = class_5321.method_29179(
            class_10191.field_55214,
            class_2960.method_60655(SyteRex.MOD_ID, "astral"));

    /**
     * Item tag syterex:repairs_astral_armor; items carrying it act as the material's repair
     * ingredient.
     */
    public static final class_6862<class_1792> REPAIRS_ASTRAL = class_6862.method_40092(
            class_7923.field_41178.method_46765(),
            class_2960.method_60655(SyteRex.MOD_ID, "repairs_astral_armor"));

    /**
     * Arguments in order: durability, defence per equipment type, enchantability 30, equip sound,
     * toughness 10, knockback resistance 0.25, repair tag and asset key.
     */
    public static final class_1741 ASTRAL = new class_1741(
            BASE_DURABILITY,
            Map.of(
                    class_8051.field_41934, 5,
                    class_8051.field_41935, 12,
                    class_8051.field_41936, 9,
                    class_8051.field_41937, 5),
            30,
            class_3417.field_21866,
            10.0F,
            0.25F,
            REPAIRS_ASTRAL,
            ASTRAL_KEY);
}
