/*
 * Fans each hubs item action out to a fixed, ordered list of listeners. The list is checked for
 * nulls and frozen when the object is built, so onAction has nothing to guard.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hands each action on a hubs item to several listeners in turn (in the order given).
 */
public final class CompositeModelFactory implements HubsActionListener {

    private final List<HubsActionListener> listeners;

    public CompositeModelFactory(HubsActionListener... listeners) {
        List<HubsActionListener> list = new ArrayList<>(listeners.length);
        for (HubsActionListener listener : Arrays.asList(listeners)) {
            // A null listener fails here, at construction, not later inside onAction.
            list.add(Preconditions2.checkNotNull(listener));
        }
        this.listeners = Collections.unmodifiableList(list);
    }

    @Override
    public void onAction(HubsTarget target, int position, HubsItemEvent event) {
        // Listeners run one after another on the calling thread; an exception from one stops the
        // ones after it.
        for (HubsActionListener listener : listeners) {
            listener.onAction(target, position, event);
        }
    }
}
