/*
 * Fetches a ConnectManager when connecting and reports its availability to two lists: connection
 * listeners get onConnected and onDisconnected, and presenters get onStart and onStop. The manager
 * field doubles as the connected flag, so connect and disconnect do nothing when repeated, and
 * start and stop just call them. Listeners and presenters added while connected are notified at
 * once, so it does not matter whether they register before or after connect.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Preconditions;

import com.spotify.mobile.android.connect.ConnectManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A named client's connection to the app's connect service (ConnectManager, from ServiceLocator).
 * connect/start bring it up and tell the listeners; disconnect/stop take it down. Activities hold
 * one from onStart to onStop.
 */
public class CurationNavigator {
    private final Context context;
    private final String name;
    private final List<ConnectManagerListener<ConnectManager>> listeners = new ArrayList<ConnectManagerListener<ConnectManager>>();
    private final List<PresenterLifecycle> presenters = new ArrayList<PresenterLifecycle>();
    /**
     * Null while disconnected; connect sets it to the ServiceLocator instance and disconnect
     * clears it.
     */
    private ConnectManager connectManager;

    public CurationNavigator(Context context, String name) {
        this.context = Preconditions.checkNotNull(context);
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final Context getContext() {
        return context;
    }

    public void connect() {
        if (connectManager != null) {
            return;
        }
        connectManager = ServiceLocator.get(ConnectManager.class);
        // Looping over copies lets a callback register or unregister listeners or presenters
        // without a ConcurrentModificationException. Listeners are told before presenters.
        for (ConnectManagerListener<ConnectManager> listener : new ArrayList<ConnectManagerListener<ConnectManager>>(listeners)) {
            listener.onConnected(connectManager);
        }
        for (PresenterLifecycle presenter : new ArrayList<PresenterLifecycle>(presenters)) {
            presenter.onStart(connectManager);
        }
    }

    public void disconnect() {
        if (connectManager == null) {
            return;
        }
        // Cleared before the callbacks run, so inside onDisconnected and onStop, isConnected and
        // getService already report the disconnected state.
        connectManager = null;
        for (ConnectManagerListener<ConnectManager> listener : new ArrayList<ConnectManagerListener<ConnectManager>>(listeners)) {
            listener.onDisconnected();
        }
        for (PresenterLifecycle presenter : new ArrayList<PresenterLifecycle>(presenters)) {
            presenter.onStop();
        }
    }

    public final void start() {
        connect();
    }

    public final void stop() {
        disconnect();
    }

    public final boolean isConnected() {
        return connectManager != null;
    }

    /** The connected service; null while not connected. */
    public final ConnectManager getService() {
        return connectManager;
    }

    public final ConnectManager getConnectManager() {
        return connectManager;
    }

    /** A listener added while connected hears onConnected at once. */
    public final void registerListener(ConnectManagerListener<ConnectManager> listener) {
        // The lists allow duplicates: a listener registered twice is called twice for each event,
        // and one unregister removes only one entry.
        listeners.add(listener);
        if (connectManager != null) {
            listener.onConnected(connectManager);
        }
    }

    public final void unregisterListener(ConnectManagerListener<ConnectManager> listener) {
        listeners.remove(listener);
    }

    /** A presenter added while connected is started at once. */
    public final void addListener(PresenterLifecycle presenter) {
        presenters.add(presenter);
        if (connectManager != null) {
            presenter.onStart(connectManager);
        }
    }

    /**
     * Removing does not call onStop, so a presenter removed while connected is never told of the
     * removal.
     */
    public final void removeListener(PresenterLifecycle presenter) {
        presenters.remove(presenter);
    }
}
