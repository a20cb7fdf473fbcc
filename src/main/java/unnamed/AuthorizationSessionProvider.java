package unnamed;

import com.spotify.mobile.android.sso.AuthorizationRequest;

import java.net.HttpCookie;

/**
 * Gives the authorization session. This build has no account server to grant tokens silently, so
 * every well-formed request needs the user to allow the client (the accounts screen); requests
 * without client id, redirect uri or scopes fail.
 */
public final class AuthorizationSessionProvider {
    private AuthorizationSessionProvider() {
    }

    public static AuthorizationSession get() {
        return new AuthorizationSession() {
            private boolean cancelled;

            @Override
            public void authorize(AuthorizationRequest request, AuthorizationCallback callback) {
                if (cancelled) {
                    callback.sendFailure("cancelled");
                } else if (request.clientId == null || request.redirectUri == null || request.scopes.length == 0) {
                    callback.sendFailure("invalid request");
                } else {
                    callback.sendRequiresUserAuthorization();
                }
            }

            @Override
            public void cancel() {
                cancelled = true;
            }

            @Override
            public HttpCookie getCookie() {
                return null;
            }
        };
    }
}
