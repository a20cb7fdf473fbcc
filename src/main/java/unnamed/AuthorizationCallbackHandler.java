/*
 * Receives the outcome of one authorization attempt started by AuthorizationHandler and forwards
 * it to the AuthCallback. A response means success, and a failure becomes a
 * client_authentication_failed error. A request for user authorization either opens the accounts
 * screen or fails with user_not_authorized. When the screen opens, an AccountsReceiver holding
 * this handler later reads its callback and authorizationHandler fields to deliver the user's
 * answer.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.spotify.mobile.android.spotlets.appprotocol.authenticator.AccountsActivity;
import com.spotify.mobile.android.spotlets.appprotocol.authenticator.AccountsParams;
import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol.HelloDetails;
import com.spotify.mobile.android.sso.AuthorizationRequest.ResponseType;
import com.spotify.mobile.android.sso.AuthorizationResponse;

final class AuthorizationCallbackHandler extends AuthorizationCallback {
    final AuthCallback callback;
    final AuthorizationHandler authorizationHandler;
    private HelloDetails details;
    private String authid;
    private String redirectUri;
    private AuthorizationSession requester;

    AuthorizationCallbackHandler(AuthorizationHandler authorizationHandler, Handler handler, AuthCallback authCallback, HelloDetails details,
                                 String authid, String redirectUri, AuthorizationSession authorizationSession) {
        super(handler);
        this.authorizationHandler = authorizationHandler;
        this.callback = authCallback;
        this.details = details;
        this.authid = authid;
        this.redirectUri = redirectUri;
        this.requester = authorizationSession;
    }

    @Override
    protected final void requestUserAuthorization() {
        final boolean showAuthView;
        // Only a value of "true" under show_auth_view enables the screen, in any letter case
        // because Boolean.parseBoolean is used; a missing key, a null value or any other string
        // gives false.
        if (details.extras.containsKey("show_auth_view") && Boolean.parseBoolean((String) details.extras.get("show_auth_view"))) {
            showAuthView = true;
        } else {
            showAuthView = false;
        }
        if (showAuthView) {
            // Carries the same request fields as AuthorizationHandler builds, plus the cookie from
            // the session that asked for user authorization.
            AccountsParams accountsParams = new AccountsParams(authid, ResponseType.TOKEN, redirectUri,
                    authorizationHandler.clientIdentity, requester.getCookie(),
                    authorizationHandler.scopes.toArray(new String[authorizationHandler.scopes.size()]));
            AccountsReceiver receiver = new AccountsReceiver(this);
            // The receiver is registered before the activity starts, so a result sent by the
            // activity cannot arrive before it is listening.
            AccountsActivity.registerResultReceiver(authorizationHandler.mApplication, receiver);
            Intent intent = AccountsActivity.createIntent(authorizationHandler.mApplication, accountsParams);
            authorizationHandler.mApplication.startActivity(intent);
            return;
        }
        callback.onError("User authorization required", "com.spotify.error.user_not_authorized");
    }

    @Override
    protected final void onResponse(AuthorizationResponse authResponse) {
        callback.onSuccess();
    }

    @Override
    protected final void onFailure(String errorMessage) {
        callback.onError(String.format("%s: %s", "Client authentication failed", errorMessage), "com.spotify.error.client_authentication_failed");
    }
}
