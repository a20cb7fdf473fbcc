/*
 * Holds five insertion-ordered listener sets shared by MediaServiceSession instances; sessions add
 * and remove listeners here, and action-state listeners are notified in first-added order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry2 {
    public final Set<PlayerStateListener> stateListeners = new LinkedHashSet<>();

    public final Set<ContextListener> contextListeners = new LinkedHashSet<>();

    public final Set<SessionStateListener> sessionListeners = new LinkedHashSet<>();

    public final Set<PlayerStateFetchListener> fetchListeners = new LinkedHashSet<>();

    public final Set<ActionStateListener> actionStateListeners = new LinkedHashSet<>();

    /**
     * Calls each action listener once with the same ThumbInfo; re-adding a present listener keeps
     * one entry at its original position.
     */
    public final void notifyActionListeners(ThumbInfo thumbInfo) {
        for (ActionStateListener actionListener : actionStateListeners) {
            actionListener.onActionState(thumbInfo);
        }
    }
}
