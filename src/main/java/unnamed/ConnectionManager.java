package unnamed;

import rx.Observable;

/** The page's connection manager: whether the device is online, read from the state stream. */
public final class ConnectionManager {
    private final ConnectionStateObservable states;

    public ConnectionManager(ConnectionStateObservable states) {
        this.states = states;
    }

    /** Emits true when connected, false otherwise. */
    public Observable<Boolean> connected() {
        return states.observe();
    }
}
