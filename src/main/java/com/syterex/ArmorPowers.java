package com.syterex;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1656;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_8103;
import net.minecraft.server.MinecraftServer;

/**
 * Powers of the full Astral set.
 *
 * <p>Wearing all four pieces blocks any single hit up to
 * {@link #DAMAGE_IMMUNITY}, except damage from sources carrying the
 * excluded damage-type tag.
 *
 * <p>While the set is complete the wearer may fly; taking off a piece
 * removes flight again. Worn pieces are repaired every tick.
 */
public final class ArmorPowers {
    private ArmorPowers() {}

    /** Largest single hit the full set blocks. */
    public static final float DAMAGE_IMMUNITY = 50_000.0F;

    /** Does the player wear the whole Astral set? */
    public static boolean hasFullSet(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_31574(ModItems.ASTRAL_HELMET)
                && player.method_6118(class_1304.field_6174).method_31574(ModItems.ASTRAL_CHESTPLATE)
                && player.method_6118(class_1304.field_6172).method_31574(ModItems.ASTRAL_LEGGINGS)
                && player.method_6118(class_1304.field_6166).method_31574(ModItems.ASTRAL_BOOTS);
    }

    /** Per-tick upkeep: toggles flight and repairs worn pieces. */
    public static void tick(MinecraftServer server) {
        // Runs over every online player each tick, so the work per player should stay small.
        for (class_3222 player : server.method_3760().method_14571()) {
            boolean full = hasFullSet(player);

            // Creative players and spectators are left alone, so this never takes away flight they
            // already have.
            if (!player.method_68878() && !player.method_7325()) {
                class_1656 abilities = player.method_31549();
                // Abilities are changed and synced only when the state flips, not each tick.
                if (full && !abilities.field_7478) {
                    abilities.field_7478 = true;
                    player.method_7355();
                } else if (!full && abilities.field_7478) {
                    abilities.field_7478 = false;
                    // Both flags are cleared, so a player who is flying when a piece comes off
                    // stops flying as well as losing the ability.
                    abilities.field_7479 = false;
                    player.method_7355();
                }
            }

            // Worn Astral pieces never stay damaged.
            repair(player.method_6118(class_1304.field_6169), ModItems.ASTRAL_HELMET);
            repair(player.method_6118(class_1304.field_6174), ModItems.ASTRAL_CHESTPLATE);
            repair(player.method_6118(class_1304.field_6172), ModItems.ASTRAL_LEGGINGS);
            repair(player.method_6118(class_1304.field_6166), ModItems.ASTRAL_BOOTS);
        }
    }

    private static void repair(class_1799 stack, class_1792 item) {
        // Writes only when damage is above zero, so undamaged stacks are left untouched.
        if (stack.method_31574(item) && stack.method_7919() > 0) {
            stack.method_7974(0);
        }
    }

    /** Cancels damage to full-set wearers unless it is too large or carries the excluded tag. */
    public static boolean allowDamage(class_1309 entity, class_1282 source, float amount) {
        // Returning false cancels the hit. A hit of exactly 50,000 is still blocked; 50,000.01
        // goes through.
        if (entity instanceof class_1657 player
                && hasFullSet(player)
                && amount <= DAMAGE_IMMUNITY
                && !source.method_48789(class_8103.field_42242)) {
            return false;
        }
        return true;
    }
}
