/*
 * Handles a revoke-access call arriving over Binder. After checking the caller's uid, it loads the
 * saved default sign-in account and its options and connects a fresh client with them. It then
 * either revokes access or clears the default account, and disconnects at the end.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

public final class RevokeAccessImpl extends RevokeAccessStub {
    private final Context context;

    public RevokeAccessImpl(Context context) {
        this.context = context;
    }

    @Override // unnamed.RevokeAccessStub
    public final void onRevokeAccess() {
        // The caller check runs before any stored state is read; a failing uid ends the call with
        // SecurityException.
        if (!GooglePlayServicesUtil.zze(this.context, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            throw new SecurityException(new StringBuilder(52).append("Calling UID ").append(callingUid).append(" is not Google Play services.").toString());
        }
        SignInPreferences signInPreferences = SignInPreferences.getInstance(this.context);
        GoogleSignInAccount savedDefaultAccount = signInPreferences.getSavedDefaultAccount();
        // The default options are used when no account is saved. Otherwise the options saved under
        // the default account's key replace them.
        GoogleSignInOptions googleSignInOptions2 = GoogleSignInOptions.b;
        if (savedDefaultAccount != null) {
            googleSignInOptions2 = signInPreferences.getSavedOptions(signInPreferences.getValue("defaultGoogleSignInAccount"));
        }
        GoogleApiClient client = new GoogleApiClientBuilder(this.context).addApi(AuthApi.GOOGLE_SIGN_IN_API, googleSignInOptions2).build();
        try {
            // blockingConnect waits on the current thread, so this must not run on the main
            // thread. If the connection fails, nothing is revoked or cleared.
            if (client.blockingConnect().isSuccess()) {
                if (savedDefaultAccount != null) {
                    AuthApi.GOOGLE_SIGN_IN_CLIENT.revokeAccess(client);
                } else {
                    client.clearDefaultAccountAndReconnect();
                }
            }
        } finally {
            // Disconnecting in finally releases the client even when revoking or reconnecting
            // throws.
            client.disconnect();
        }
    }
}
