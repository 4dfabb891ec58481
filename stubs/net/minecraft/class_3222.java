// Stand-in for Minecraft's ServerPlayerEntity: its game mode, and breaking a block as the game's
// interaction manager does, PlayerBlockBreakEvents.AFTER included.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3222 extends class_1657 {
    public enum GameMode { SURVIVAL, CREATIVE, SPECTATOR }

    private GameMode gameMode = GameMode.SURVIVAL;

    public class_3222(class_3218 world) {
        super(world);
    }

    /** Creative gives creativeMode, invulnerable and allowFlying, as the game does; other modes take them. */
    public void changeGameMode(GameMode mode) {
        gameMode = mode;
        boolean creative = mode == GameMode.CREATIVE;
        class_1656 abilities = method_31549();
        // Spectators get no flight or invulnerability here; the game gives both.
        abilities.field_7477 = creative;
        abilities.field_7480 = creative;
        abilities.field_7478 = creative;
        abilities.field_7479 &= creative;
    }

    @Override
    public boolean method_68878() { return gameMode == GameMode.CREATIVE; }

    @Override
    public boolean method_7325() { return gameMode == GameMode.SPECTATOR; }

    public void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, null);
    }
}
