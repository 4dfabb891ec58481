/*
 * Creates and registers the mod's blocks in the "syterex" namespace, each kept in a static final
 * field, so every registration runs once, in declaration order, when the class is first
 * initialized. Each field goes through register, which builds the id and block key from the name,
 * passes settings that already carry the key to a factory, can also register a block item under
 * the same id, and returns the registered block. The two portal blocks are built with a PortalDef
 * from PortalDefs. init has an empty body; calling it loads the class and so runs every
 * registration below.
 */
package com.syterex;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModBlocks {
    private ModBlocks() {}

    /**
     * Each call starts a new, empty settings builder, so the settings chained for one field are
     * not shared with any other field.
     */
    private static class_4970.class_2251 props() { return class_4970.class_2251.method_9637(); }

    /**
     * The factory only ever sees settings that already hold the block key, so the block is
     * constructed knowing its key; callers store what the registry call returns, not the factory's
     * object directly.
     */
    private static <T extends class_2248> T register(
            String name,
            Function<class_4970.class_2251, T> factory,
            class_4970.class_2251 properties,
            boolean createItem
    ) {
        class_2960 id = class_2960.method_60655("syterex", name);
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, id);
        T block = factory.apply(properties.method_63500(blockKey));

        // The item shares the block's id, so the block and its item keep the same
        // "syterex" path.
        if (createItem) {
            class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);
            // The item gets its own fresh item settings carrying only the item key; none of the
            // block's settings (strength, sound, light) carry over to it.
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685());
            class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);
        }

        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    public static final class_2248 CORRODED_MOSS = register(
            "corroded_moss", class_2248::new,
            props().method_9629(1.5f, 6.0f).method_29292()
                    .method_9626(class_2498.field_28697),
            true
    );

    public static final class_2248 ASHEN_ORE = register(
            "ashen_ore", class_2248::new,
            props().method_9629(3.0f, 3.0f).method_29292(),
            true
    );

    /**
     * Same strength as ASHEN_ORE, plus a constant luminance of 4 for every state; ASTRAL_ORE and
     * DARK_SHEATH use the same pattern with 7 and 3.
     */
    public static final class_2248 GLOOM_ORE = register(
            "gloom_ore", class_2248::new,
            props().method_9629(3.0f, 3.0f).method_29292()
                    .method_9631(s -> 4),
            true
    );

    public static final class_2248 DUSKITE_ORE = register(
            "duskite_ore", class_2248::new,
            props().method_9629(3.5f, 3.0f).method_29292(),
            true
    );

    public static final class_2248 DUSKITE_BLOCK = register(
            "duskite_block", class_2248::new,
            props().method_9629(5.0f, 6.0f).method_29292()
                    .method_9626(class_2498.field_11533),
            true
    );

    public static final class_2248 ABYSSAL_BLOCK = register(
            "abyssal_block", class_2248::new,
            props().method_9629(4.5f, 9.0f).method_29292(),
            true
    );

    public static final class_2248 SHADOWSTONE = register(
            "shadowstone", class_2248::new,
            props().method_9629(3.0f, 6.0f).method_29292(),
            true
    );

    public static final class_2248 ASTRAL_ORE = register(
            "astral_ore", class_2248::new,
            props().method_9629(5.0f, 6.0f).method_29292()
                    .method_9631(s -> 7),
            true
    );

    public static final class_2248 DARK_SHEATH = register(
            "dark_sheath", class_2248::new,
            props().method_9629(3.0f, 9.0f).method_29292()
                    .method_9631(s -> 3),
            true
    );

    /**
     * The portals and the seed below pass false, so they get no block item, and ModItems' tab does
     * not list them.
     */
    public static final class_2248 ABYSS_DIMENSION_BUTTON = register(
            "abyss_dimension_button",
            AbyssButtonBlock::new,
            props().method_9634().method_9632(0.5f),
            true
    );

    /**
     * Each portal block receives its PortalDef. PortalDefs refers back to these fields only
     * through suppliers, so the two classes can trigger each other's initialization without a
     * still-null field being read.
     */
    public static final class_2248 DESOLATE_PORTAL = register(
            "desolate_portal",
            p -> new FallenPortalBlock(p, PortalDefs.DESOLATE),
            props().method_9634().method_22488().method_9618()
                    .method_9626(class_2498.field_11537).method_9631(s -> 11),
            false
    );

    public static final class_2248 ABYSS_PORTAL = register(
            "abyss_portal",
            p -> new FallenPortalBlock(p, PortalDefs.ABYSS),
            props().method_9634().method_22488().method_9618()
                    .method_9626(class_2498.field_11537).method_9631(s -> 13),
            false
    );

    public static final class_2248 DESOLATE_PORTAL_SEED = register(
            "desolate_portal_seed", class_2248::new,
            props().method_9632(0.5f).method_9631(s -> 11),
            false
    );

    public static void init() {}
}
