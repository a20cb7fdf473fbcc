package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import rx.Observable;
import rx.functions.Func1;

/** The user's session as the screens that need a connection see it. */
public class SessionProvider {
    private final Observable<SessionState> sessionState;

    public SessionProvider(Observable<SessionState> sessionState) {
        this.sessionState = sessionState;
    }

    /** The session of the app (NavigationObservableHolder's session state). */
    public SessionProvider() {
        this(ServiceLocator.get(NavigationObservableHolder.class).sessionState);
    }

    public Observable<SessionState> sessionState() {
        return sessionState;
    }

    /** Whether the session is connected, each time that changes. */
    public Observable<Boolean> connectionState() {
        return sessionState.map(new Func1<SessionState, Boolean>() {
            @Override
            public Boolean call(SessionState state) {
                return state.connected();
            }
        }).distinctUntilChanged();
    }

    /**
     * Asks the backend to start the automatic trial for the user; emits whether it started (the
     * backend decides who is eligible). Starting it grants nothing by itself: the session reports
     * premium once the trial runs.
     */
    public Observable<Boolean> activateTrial() {
        return ServiceLocator.get(RxResolver.class)
                .resolve(new Request(Request.POST, "hm://auto-trial/v1/activate", null, "{}".getBytes()))
                .map(new Func1<Response, Boolean>() {
                    @Override
                    public Boolean call(Response response) {
                        if (response.getStatus() != 200) {
                            return false;
                        }
                        try {
                            return JsonParcels.mapper().readTree(response.getBody()).path("activated").asBoolean(false);
                        } catch (java.io.IOException e) {
                            return false;
                        }
                    }
                });
    }
}
