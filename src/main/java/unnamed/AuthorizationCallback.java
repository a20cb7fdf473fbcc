package unnamed;

import android.os.Handler;

import com.spotify.mobile.android.sso.AuthorizationResponse;

/**
 * Hears how an authorization request went, on the given handler's thread: granted (a response),
 * refused (a failure message) or waiting for the user to allow the client.
 */
public abstract class AuthorizationCallback {
    private final Handler handler;

    protected AuthorizationCallback(Handler handler) {
        this.handler = handler;
    }

    protected abstract void requestUserAuthorization();

    protected abstract void onResponse(AuthorizationResponse response);

    protected abstract void onFailure(String errorMessage);

    public final void sendRequiresUserAuthorization() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                requestUserAuthorization();
            }
        });
    }

    public final void sendResponse(final AuthorizationResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onResponse(response);
            }
        });
    }

    public final void sendFailure(final String errorMessage) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(errorMessage);
            }
        });
    }
}
