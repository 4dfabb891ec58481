/*
 * Registers the mod's plain items, the portal igniter, the upgrade template and four armor pieces
 * in the "syterex" namespace, then builds one creative tab listing them together with ModBlocks'
 * block items. Items are registered by the static initializers in declaration order when the class
 * loads; each goes through register. The tab object is built during the same initialization, but
 * only init puts it into the registry under TAB_KEY, so the tab does not exist until init is
 * called.
 */
package com.syterex;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9334;

public final class ModItems {
    private ModItems() {}

    /**
     * Same pattern as ModBlocks.register without the block item: the id is syterex:name, the key
     * is set on the settings before the factory runs, and the registered instance is returned.
     */
    private static <T extends class_1792> T register(String name, Function<class_1792.class_1793, T> factory, class_1792.class_1793 properties) {
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655("syterex", name));
        T item = factory.apply(properties.method_63686(itemKey));
        return class_2378.method_39197(class_7923.field_41178, itemKey, item);
    }

    public static final class_1792 ASHEN_SHARD = register("ashen_shard", class_1792::new, new class_1792.class_1793());
    public static final class_1792 GLOOM_CRYSTAL = register("gloom_crystal", class_1792::new, new class_1792.class_1793());
    public static final class_1792 RAW_DUSKITE = register("raw_duskite", class_1792::new, new class_1792.class_1793());
    public static final class_1792 DUSKITE_INGOT = register("duskite_ingot", class_1792::new, new class_1792.class_1793());
    public static final class_1792 RAW_ASTRAL = register("raw_astral", class_1792::new, new class_1792.class_1793());
    public static final class_1792 ASTRAL_INGOT = register("astral_ingot", class_1792::new, new class_1792.class_1793().method_7894(class_1814.field_8903));
    /**
     * Max damage 16 makes the igniter damageable; how damage is spent is left to
     * DesolatePortalIgniterItem.
     */
    public static final class_1792 DESOLATE_PORTAL_IGNITER = register(
            "desolate_portal_igniter",
            DesolatePortalIgniterItem::new,
            new class_1792.class_1793().method_7895(16)
    );

    public static final class_1792 ASTRAL_UPGRADE_TEMPLATE = register(
            "astral_upgrade_template",
            class_1792::new,
            new class_1792.class_1793().method_7894(class_1814.field_8904)
    );

    public static final class_1792 ASTRAL_HELMET = register("astral_helmet", class_1792::new, armor(class_8051.field_41934));
    public static final class_1792 ASTRAL_CHESTPLATE = register("astral_chestplate", class_1792::new, armor(class_8051.field_41935));
    public static final class_1792 ASTRAL_LEGGINGS = register("astral_leggings", class_1792::new, armor(class_8051.field_41936));
    public static final class_1792 ASTRAL_BOOTS = register("astral_boots", class_1792::new, armor(class_8051.field_41937));

    /**
     * Builds one armor piece's settings from the ModArmor.ASTRAL material and the slot type. Max
     * damage comes from the type scaled by ModArmor.BASE_DURABILITY, the rarity matches the
     * upgrade template, and a boolean data component is set to true.
     */
    private static class_1792.class_1793 armor(class_8051 type) {
        return new class_1792.class_1793().method_66332(ModArmor.ASTRAL, type)
                .method_7895(type.method_56690(ModArmor.BASE_DURABILITY))
                .method_7894(class_1814.field_8904)
                .method_57349(class_9334.field_49641, true);
    }

    /**
     * Key in the item group registry with id syterex:main; TAB is registered under it in init.
     */
    public static final class_5321<class_1761> TAB_KEY = class_5321.method_29179(
            class_7923.field_44687.method_46765(),
            class_2960.method_60655("syterex", "main")
    );

    /**
     * The icon supplier creates its helmet stack only when asked. The entries callback runs only
     * when the tab's contents are collected, adding entries in the listed order.
     */
    public static final class_1761 TAB = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ASTRAL_HELMET))
            .method_47321(class_2561.method_43471("itemGroup.syterex"))
            .method_47317((params, output) -> {
                output.method_45421(DESOLATE_PORTAL_IGNITER);
                // Blocks are passed directly, which relies on ModBlocks having registered a block
                // item for each one; blocks made with createItem false are left out.
                output.method_45421(ModBlocks.ABYSS_DIMENSION_BUTTON);

                output.method_45421(ModBlocks.DARK_SHEATH);
                output.method_45421(ModBlocks.CORRODED_MOSS);

                output.method_45421(ModBlocks.ASHEN_ORE);
                output.method_45421(ModBlocks.GLOOM_ORE);
                output.method_45421(ModBlocks.DUSKITE_ORE);
                output.method_45421(ModBlocks.DUSKITE_BLOCK);
                output.method_45421(ModBlocks.ABYSSAL_BLOCK);
                output.method_45421(ModBlocks.SHADOWSTONE);
                output.method_45421(ModBlocks.ASTRAL_ORE);

                output.method_45421(ASHEN_SHARD);
                output.method_45421(GLOOM_CRYSTAL);
                output.method_45421(RAW_DUSKITE);
                output.method_45421(DUSKITE_INGOT);
                output.method_45421(RAW_ASTRAL);
                output.method_45421(ASTRAL_INGOT);
                output.method_45421(ASTRAL_UPGRADE_TEMPLATE);

                output.method_45421(ASTRAL_HELMET);
                output.method_45421(ASTRAL_CHESTPLATE);
                output.method_45421(ASTRAL_LEGGINGS);
                output.method_45421(ASTRAL_BOOTS);
            })
            .method_47324();

    public static void init() {
        class_2378.method_39197(class_7923.field_44687, TAB_KEY, TAB);
    }
}
