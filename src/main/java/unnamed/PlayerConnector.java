/*
 * Holds a screen's listeners and, between bind and unbind, one Player built over a
 * DeferredResolver of the context. Listeners that implement Player.PlayerStateObserver are
 * registered with the player whenever both exist: at addListener if already bound, or at bind for
 * those added earlier. unbind unregisters them before dropping the player and destroying the
 * resolver. All state is guarded by the connector's own monitor, which the static bind and unbind
 * lock as well.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects a screen to the player while it is started: bind() makes the player (on the app's
 * cosmos resolver) and tells the listeners, unbind() drops it. Listeners are the screen's
 * controllers; those that are Player.PlayerStateObserver get the player's states while bound.
 */
public final class PlayerConnector {
    private final List<Object> listeners = new ArrayList<>();
    private Player player;
    private com.spotify.cosmos.android.DeferredResolver resolver;

    public final synchronized void addListener(Object listener) {
        // Null and already-present listeners are ignored, so an observer is never registered
        // twice.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
            if (this.player != null && listener instanceof Player.PlayerStateObserver) {
                this.player.registerPlayerStateObserver((Player.PlayerStateObserver) listener);
            }
        }
    }

    public final synchronized void removeListener(Object listener) {
        this.listeners.remove(listener);
        // Unregistering is attempted even when the listener was not in the list.
        if (this.player != null && listener instanceof Player.PlayerStateObserver) {
            this.player.unregisterPlayerStateObserver((Player.PlayerStateObserver) listener);
        }
    }

    public final synchronized Player getPlayer() {
        return this.player;
    }

    public final synchronized boolean isConnected() {
        return this.player != null;
    }

    public static void bind(Context context, PlayerConnector connector) {
        synchronized (connector) {
            // Binding an already bound connector returns here, so repeated calls keep the first
            // player and resolver.
            if (connector.player != null) {
                return;
            }
            connector.resolver = new com.spotify.cosmos.android.DeferredResolver(context);
            connector.player = new PlayerFactory().create(connector.resolver,
                    context.getClass().getName(), "player-connector", "player-connector");
            for (Object listener : connector.listeners) {
                if (listener instanceof Player.PlayerStateObserver) {
                    connector.player.registerPlayerStateObserver((Player.PlayerStateObserver) listener);
                }
            }
        }
    }

    public static void unbind(Context context, PlayerConnector connector) {
        synchronized (connector) {
            if (connector.player == null) {
                return;
            }
            for (Object listener : connector.listeners) {
                if (listener instanceof Player.PlayerStateObserver) {
                    connector.player.unregisterPlayerStateObserver((Player.PlayerStateObserver) listener);
                }
            }
            // The player is cleared before the resolver is destroyed; a second unbind then returns
            // early at the null check.
            connector.player = null;
            connector.resolver.destroy();
            connector.resolver = null;
        }
    }
}
