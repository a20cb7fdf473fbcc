package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

import rx.Observable;

/**
 * The Connect (remote playback) session the driving screen is part of: the connect manager of the
 * screen's activity, once it is bound.
 */
public final class ConnectSession {
    private final Observable<ConnectManager> connectManager;

    public ConnectSession(Observable<ConnectManager> connectManager) {
        this.connectManager = Preconditions2.checkNotNull(connectManager);
    }

    /** The connect manager, when bound. */
    public Observable<ConnectManager> manager() {
        return connectManager;
    }
}
