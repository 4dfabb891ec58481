// Stand-in for the Fabric API's Event: listeners kept in the order they registered, all called
// through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Built directly, without the Fabric API's EventFactory or its phases.
 */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** The invoker is made over the live list, so it also calls listeners registered later. */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(Collections.unmodifiableList(listeners));
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }

    public List<T> listeners() {
        return Collections.unmodifiableList(listeners);
    }
}
