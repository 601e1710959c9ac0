// Stand-in for Fabric API's Event: listeners in the order registered, called through the invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class Event<T> {
    public final List<T> listeners = new ArrayList<>();
    protected T invoker;

    public final T invoker() { return invoker; }
    public abstract void register(T listener);

    /** Host side: an event whose invoker is made from the live listener list. */
    public static <T> Event<T> create(Function<List<T>, T> invokerFactory) {
        Event<T> event = new Event<>() { @Override public void register(T listener) { listeners.add(listener); } };
        event.invoker = invokerFactory.apply(event.listeners);
        return event;
    }
}
