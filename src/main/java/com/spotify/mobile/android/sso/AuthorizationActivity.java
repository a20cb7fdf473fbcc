package com.spotify.mobile.android.sso;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Subscriber;
import rx.Subscription;
import unnamed.AuthorizationCallback;
import unnamed.AuthorizationSession;
import unnamed.AuthorizationSessionProvider;
import unnamed.ClientIdentityHelper;
import unnamed.ConnectionTimeoutWatcher;
import unnamed.NavigationObservableHolder;
import unnamed.ServiceLocator;

/**
 * Single sign-on for other apps: an app starts this screen for a result with its client id,
 * redirect uri, response type ("token" or "code"), scopes and state, and gets back either a
 * response (type, value, expiry) or an error code, each with its state. The request waits for the
 * user's session; one that does not come within CONNECTION_TIMEOUT_MS ends with
 * CONNECTION_TIMEOUT, a logged-out user gets NOT_LOGGED_IN. A logged-in user's request goes to the
 * authorization session: a refusal ends with AUTHORIZATION_FAILED, and a request the user must
 * allow first ends with USER_AUTHORIZATION_REQUIRED (no consent screen is shown here).
 */
public class AuthorizationActivity extends Activity {
    public static final String EXTRA_CLIENT_ID = "CLIENT_ID";
    public static final String EXTRA_REDIRECT_URI = "REDIRECT_URI";
    public static final String EXTRA_RESPONSE_TYPE = "RESPONSE_TYPE";
    public static final String EXTRA_SCOPES = "SCOPES";
    public static final String EXTRA_STATE = "STATE";
    public static final String EXTRA_ERROR = "ERROR";
    public static final String EXTRA_RESPONSE_VALUE = "RESPONSE_VALUE";
    public static final String EXTRA_EXPIRES_IN = "EXPIRES_IN";
    static final long CONNECTION_TIMEOUT_MS = 10000L;

    AuthorizationRequest request;
    private ConnectionTimeoutWatcher watcher;
    private Subscription session;
    private AuthorizationSession authorization;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String state = intent.getStringExtra(EXTRA_STATE);
        request = parse(this, intent, getCallingActivity());
        if (request == null) {
            sendError(this, "INVALID_REQUEST", state);
            return;
        }
        watcher = new ConnectionTimeoutWatcher(this, (byte) 0);
        watcher.handler.postDelayed(watcher.timeoutTask, CONNECTION_TIMEOUT_MS);
        session = ServiceLocator.get(NavigationObservableHolder.class).sessionState
                .subscribe(new Subscriber<SessionState>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SessionState sessionState) {
                        onSessionState(sessionState);
                    }
                });
    }

    void onSessionState(SessionState sessionState) {
        if (sessionState.isLoggingIn() || sessionState.isLoggingOut() || isFinishing()) {
            return;
        }
        watcher.cancelTimeout();
        if (!sessionState.isLoggedIn()) {
            sendError(this, "NOT_LOGGED_IN", getState(this));
            return;
        }
        if (authorization != null) {
            return;
        }
        authorization = AuthorizationSessionProvider.get();
        authorization.authorize(request, new AuthorizationCallback(new Handler(Looper.getMainLooper())) {
            @Override
            protected void requestUserAuthorization() {
                sendError(AuthorizationActivity.this, "USER_AUTHORIZATION_REQUIRED", getState(AuthorizationActivity.this));
            }

            @Override
            protected void onResponse(AuthorizationResponse response) {
                AuthorizationActivity.sendResponse(AuthorizationActivity.this, response);
            }

            @Override
            protected void onFailure(String errorMessage) {
                sendError(AuthorizationActivity.this, "AUTHORIZATION_FAILED", getState(AuthorizationActivity.this));
            }
        });
    }

    /** Answers the requesting app with the granted token or code and closes. */
    static void sendResponse(AuthorizationActivity activity, AuthorizationResponse response) {
        if (activity.isFinishing()) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_RESPONSE_TYPE, response.type == AuthorizationRequest.ResponseType.CODE ? "code" : "token");
        result.putExtra(EXTRA_RESPONSE_VALUE, response.value);
        result.putExtra(EXTRA_EXPIRES_IN, response.expiresIn);
        if (response.state != null) {
            result.putExtra(EXTRA_STATE, response.state);
        }
        activity.setResult(RESULT_OK, result);
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        if (watcher != null) {
            watcher.cancelTimeout();
        }
        if (session != null) {
            session.unsubscribe();
        }
        if (authorization != null) {
            authorization.cancel();
        }
        super.onDestroy();
    }

    /**
     * The request of the intent, or null when its client id, redirect uri or response type is missing
     * or wrong, or when the calling app (its package and signing certificate) cannot be identified.
     */
    static AuthorizationRequest parse(Context context, Intent intent, ComponentName caller) {
        String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
        String redirectUri = intent.getStringExtra(EXTRA_REDIRECT_URI);
        String responseType = intent.getStringExtra(EXTRA_RESPONSE_TYPE);
        if (clientId == null || clientId.isEmpty() || redirectUri == null || redirectUri.isEmpty()) {
            return null;
        }
        AuthorizationRequest.ResponseType type;
        if ("token".equals(responseType)) {
            type = AuthorizationRequest.ResponseType.TOKEN;
        } else if ("code".equals(responseType)) {
            type = AuthorizationRequest.ResponseType.CODE;
        } else {
            return null;
        }
        ClientIdentity identity;
        try {
            identity = ClientIdentityHelper.getClientIdentityForComponent(context, caller);
        } catch (ClientIdentity.ValidationException e) {
            return null;
        }
        return new AuthorizationRequest(clientId, type, redirectUri, identity,
                intent.getStringExtra(EXTRA_STATE), intent.getStringArrayExtra(EXTRA_SCOPES));
    }

    /** The state the requesting app sent, handed back with every answer. */
    public static String getState(AuthorizationActivity activity) {
        return activity.request == null ? null : activity.request.state;
    }

    /** Answers the requesting app with the error and its state, and closes. */
    public static void sendError(AuthorizationActivity activity, String error, String state) {
        if (activity.isFinishing()) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_ERROR, error);
        if (state != null) {
            result.putExtra(EXTRA_STATE, state);
        }
        activity.setResult(RESULT_OK, result);
        activity.finish();
    }
}
