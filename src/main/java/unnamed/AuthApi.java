/*
 * Registers the Google sign-in API, whose builder turns a client request into a SignInClient
 * configured with GoogleSignInOptions, and offers the client calls that sign out and revoke
 * access. Both calls hand back a PendingResult that the running client completes. SIGN_IN_API and
 * GOOGLE_SIGN_IN_API name the same entry.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/** The Google sign-in API: its API entry and its client calls (sign out, revoke access). */
public final class AuthApi {

    /**
     * Key under which the built SignInClient is tied to this API entry.
     */
    static final ClientKey<SignInClient> SIGN_IN_KEY = new ClientKey<>();

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API",
            new ClientBuilder<SignInClient, GoogleSignInOptions>() {
                @Override
                public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                        ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
                    // Options arrive untyped; the cast holds only when the API is added with
                    // GoogleSignInOptions, as its type parameter asks.
                    return new SignInClient(context, looper, clientSettings, (GoogleSignInOptions) options,
                            connectionCallbacks, connectionFailedListener);
                }
            }, SIGN_IN_KEY);

    public static final Api<GoogleSignInOptions> SIGN_IN_API = GOOGLE_SIGN_IN_API;

    /** The sign-in client calls. */
    public static final class SignInApi {
        public PendingResult<Status> signOut(GoogleApiClient client) {
            return new SignOutOperation().execute(client);
        }

        /** Revokes the app's access to the signed-in account. */
        public PendingResult<Status> revokeAccess(GoogleApiClient client) {
            // Stored sign-in preferences are cleared at once, before the revoke request is even
            // sent.
            SignInPreferences.getInstance(client.getContext()).clear();
            return client.execute(new ClientPendingOperation<Status>(client) {
                @Override
                protected Status createFailedResult(Status status) {
                    // On failure the result is the failure status itself.
                    return status;
                }

                @Override
                protected void doExecute(SignInClient signInClient) throws RemoteException {
                    // Held so the callback can complete this operation once the service answers.
                    final ClientPendingOperation<Status> operation = this;
                    ((SignInService) signInClient.getService()).revokeAccess(new UnsupportedSignInCallback() {
                        @Override
                        public void onRevokeResult(Status status) {
                            operation.setResult(status);
                        }
                    }, signInClient.options);
                }
            });
        }
    }

    public static final SignInApi GOOGLE_SIGN_IN_CLIENT = new SignInApi();

    private AuthApi() {
    }
}
