package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.service.session.SessionState;

import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

/**
 * The app's session state as an observable, registered in ServiceLocator. It follows the core's
 * product state (the user name, the product type and the country) and replays the latest state to
 * each new subscriber. The fields are one observable under the names the callers read it by.
 */
public class NavigationObservableHolder {
    /** Whether a session state belongs to a logged-in user. */
    public static final Func1<SessionState, Boolean> TO_ENABLED = new Func1<SessionState, Boolean>() {
        @Override
        public Boolean call(SessionState state) {
            return state.isLoggedIn();
        }
    };

    private static final String PRODUCT_STATE = "sp://product-state/v1/values";

    public final Observable<SessionState> sessionState;
    public final Observable<SessionState> observable;
    public final Observable<SessionState> sessionStateObservable;
    public final Observable<SessionState> sessionStates;
    public final Observable<SessionState> updates;
    /** This holder, under the name some callers reach observeSessionState by. */
    public final NavigationObservableHolder sessionClient = this;
    private final Context context;

    public NavigationObservableHolder(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        final ObjectMapper mapper = new ObjectMapper();
        Observable<SessionState> states = Observable.defer(new rx.functions.Func0<Observable<Response>>() {
            @Override
            public Observable<Response> call() {
                return ServiceLocator.get(RxResolver.class).resolve(new Request(Request.SUB, PRODUCT_STATE));
            }
        }).map(new Func1<Response, SessionState>() {
            @Override
            public SessionState call(Response response) {
                return toSessionState(mapper, response);
            }
        }).onErrorReturn(new Func1<Throwable, SessionState>() {
            @Override
            public SessionState call(Throwable error) {
                return SessionState.LOGGED_OUT;
            }
        }).distinctUntilChanged().replay(1).refCount();
        sessionState = states;
        observable = states;
        sessionStateObservable = states;
        sessionStates = states;
        updates = states;
    }

    /** The session states (the same observable as sessionState). */
    public Observable<SessionState> observeSessionState() {
        return sessionState;
    }

    public final Context getContext() {
        return context;
    }

    /** A user name in the product state means a logged-in session. */
    static SessionState toSessionState(ObjectMapper mapper, Response response) {
        try {
            JsonNode values = mapper.readTree(response.getBody());
            String username = values.path("username").asText("");
            if (username.isEmpty()) {
                return SessionState.LOGGED_OUT;
            }
            return SessionState.builder()
                    .loggedIn(true)
                    .connected(true)
                    .offlineMode("1".equals(values.path("offline-mode").asText("0")))
                    .currentUser(username)
                    .productType(values.path("type").asText("free"))
                    .countryCode(values.path("country").asText(Locale.getDefault().getCountry()))
                    .build();
        } catch (java.io.IOException e) {
            return SessionState.LOGGED_OUT;
        }
    }
}
