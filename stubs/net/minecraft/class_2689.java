// Stand-in for Minecraft's StateManager: the block's state with every property at its default; its
// Builder collects the properties that appendProperties adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_2689<O, S> {
    private final S defaultState;

    class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static final class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        class_2690() {}

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Duplicates pass here; the game's builder throws.
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
