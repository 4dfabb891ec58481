// Stand-in for Minecraft's PlayerEntity: abilities, and the messages sent to the player, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_3218 world) {
        super(world);
    }

    public class_1656 method_31549() { return abilities; }
    public List<class_2561> messages() { return messages; }
    public abstract boolean method_68878();

    @Override
    public int method_5806() { return 10; }

    /**
     * Overlay is ignored here; the game shows those messages on the action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    /** Tells the player's client of its abilities; there is no connection to send on here. */
    public void method_7355() {}
}
