/*
 * Checks a connecting client's hello details and then authorizes it against the current user
 * session. validate must run first, because it stores the comma-split scopes that authorize copies
 * into the token request. authorize watches the session state, reports a missing login, offline
 * mode or a stream error to the callback, and once the session is ready hands an
 * AuthorizationRequest to the provided AuthorizationSession. An AuthorizationCallbackHandler then
 * reports the final outcome.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import com.google.common.base.Splitter;

import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol.HelloDetails;
import com.spotify.mobile.android.spotlets.appprotocol.model.FieldValidator;
import com.spotify.mobile.android.spotlets.appprotocol.model.FieldValidator.ValidationException;
import com.spotify.mobile.android.sso.AuthorizationRequest;
import com.spotify.mobile.android.sso.AuthorizationRequest.ResponseType;
import com.spotify.mobile.android.sso.ClientIdentity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Handles the authorization step of the protocol.
 */
public final class AuthorizationHandler implements ProtocolHandler {

    private static final String SCOPE_APP_REMOTE_CONTROL = "app-remote-control";
    final Application mApplication;
    final ClientIdentity clientIdentity;
    /**
     * Set only by validate and read by authorize; it is null before the first validate and
     * replaced by each later call.
     */
    List<String> scopes;

    public AuthorizationHandler(ClientIdentity clientIdentity, Application application) {
        new FieldValidator();
        this.clientIdentity = clientIdentity;
        this.mApplication = application;
    }

    @Override
    public final void validate(HelloDetails helloDetails) throws ValidationException {
        FieldValidator.validateNotNull(clientIdentity, "client identity");
        FieldValidator.validateNotNull(helloDetails.extras, "extras");
        FieldValidator.validateNotNull(helloDetails.authid, "authid");
        FieldValidator.validateNotNull((String) helloDetails.extras.get("redirect_uri"), "redirect_uri");
        String stringList = (String) helloDetails.extras.get("scopes");
        FieldValidator.validateNotNull(stringList, "scopes");
        // Splits on every comma without trimming, so "streaming, app-remote-control" yields "
        // app-remote-control" with a leading space, which fails the check below.
        this.scopes = Splitter.on(",").splitToList(stringList);
        // Requires an exact entry app-remote-control; the error message reads "scopes" doesn't
        // contain "app-remote-control".
        if (!this.scopes.contains(SCOPE_APP_REMOTE_CONTROL)) {
            throw new ValidationException(new StringBuilder("\"").append("scopes")
                    .append("\" doesn't contain \"").append(SCOPE_APP_REMOTE_CONTROL).append('"').toString());
        }
    }

    @Override
    public final void authorize(final HelloDetails helloDetails, final AuthCallback callback) {
        // Wait until the session has left any transitional state, for at most 60 seconds.
        Observable sessionObservable = ServiceLocator.get(NavigationObservableHolder.class)
                .sessionState
                .filter(new Func1<SessionState, Boolean>() {
                    @Override
                    public final Boolean call(SessionState sessionState) {
                        return Boolean.valueOf(!sessionState.isLoggingIn() && !sessionState.isLoggingOut());
                    }
                })
                .timeout(60L, TimeUnit.SECONDS);
        ObservableSubscribe.subscribe(new Subscriber<SessionState>() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable e) {
                // When no settled state arrives within the 60-second window, the timeout error
                // also lands here and is reported as "Internal error: TimeoutException".
                callback.onError(String.format("Internal error: %s", e.getClass().getSimpleName()), "com.spotify.error.client_authentication_failed");
            }

            @Override
            public final void onNext(SessionState sessionState) {
                SessionState sessionState2 = sessionState;
                if (!sessionState2.isLoggingIn() && !sessionState2.isLoggingOut()) {
                    // Checks run in order: not logged in, then offline, then ready. Each final
                    // branch calls unsubscribe, so no later state reaches the callback.
                    if (!sessionState2.isLoggedIn()) {
                        callback.onError("User is not logged in.", "com.spotify.error.not_logged_in");
                        unsubscribe();
                        return;
                    } else if (!sessionState2.isOnline()) {
                        callback.onError("User is in offline mode.", "com.spotify.error.offline_mode_active");
                        unsubscribe();
                        return;
                    } else if (sessionState2.isReady()) {
                        final AuthorizationHandler authorizationHandler = AuthorizationHandler.this;
                        final AuthCallback authCallback = callback;
                        final HelloDetails details = helloDetails;
                        final String authid = details.authid;
                        final String redirectUri = (String) details.extras.get("redirect_uri");
                        // Precondition: scopes must already be set by validate.
                        final AuthorizationRequest authorizationRequest = new AuthorizationRequest(authid, ResponseType.TOKEN, redirectUri, authorizationHandler.clientIdentity, null, authorizationHandler.scopes.toArray(new String[authorizationHandler.scopes.size()]));
                        final AuthorizationSession session = AuthorizationSessionProvider.get();
                        // Passes a Handler on the main looper and the same session, which the
                        // callback handler later asks for a cookie if user authorization is
                        // needed.
                        session.authorize(authorizationRequest, new AuthorizationCallbackHandler(authorizationHandler, new Handler(Looper.getMainLooper()), authCallback, details, authid, redirectUri, session));
                        unsubscribe();
                        return;
                    } else {
                        // Logged in and online but not yet ready: keeps the subscription and waits
                        // for the next state, still under the timeout.
                        return;
                    }
                }
            }
        }, sessionObservable);
    }
}
