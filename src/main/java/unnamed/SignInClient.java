/*
 * A Binder client for the sign-in service that holds the sign-in options it uses. The constructor
 * fills in default options when none are given and adds every scope the client settings require.
 * createSignInIntent packages those options with the app's package name for the sign-in hub
 * activity. The action and descriptor strings must match the service side, since binding and
 * interface lookup rely on them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;

public final class SignInClient extends GmsClient {
    final GoogleSignInOptions options;

    @Override // unnamed.GmsClient
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // The stub's asInterface returns the local service object when it is in this process and a
        // proxy otherwise.
        return SignInServiceStub.asInterface(iBinder);
    }

    @Override // unnamed.GmsClient
    protected final String getServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override // unnamed.GmsClient
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override // unnamed.GmsClient
    public final boolean isAuthRequired() {
        return true;
    }

    public SignInClient(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions googleSignInOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, connectionFailedListener);
        if (googleSignInOptions == null) {
            // Null options are replaced by a fresh builder's defaults, so options is never null.
            googleSignInOptions = new GoogleSignInOptionsBuilder().build();
        }
        GoogleSignInOptions googleSignInOptions2 = googleSignInOptions;
        // The options are rebuilt only when scopes are required; otherwise the given object is
        // stored unchanged.
        if (!clientSettings.requiredScopes.isEmpty()) {
            GoogleSignInOptionsBuilder googleSignInOptionsBuilder = new GoogleSignInOptionsBuilder(googleSignInOptions);
            for (Scope scope : clientSettings.requiredScopes) {
                googleSignInOptionsBuilder.scopes.add(scope);
                googleSignInOptionsBuilder.scopes.addAll(Arrays.asList(new Scope[0]));
            }
            googleSignInOptions2 = googleSignInOptionsBuilder.build();
        }
        this.options = googleSignInOptions2;
    }

    @Override // unnamed.GmsClient
    public final Intent createSignInIntent() {
        // The package name comes from this client's context, so the configuration identifies the
        // app that built the intent.
        SignInConfiguration signInConfiguration = new SignInConfiguration(this.context.getPackageName(), this.options);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // setClass makes the intent explicit, so it opens SignInHubActivity in the context's
        // package instead of being resolved by its action.
        intent.setClass(this.context, SignInHubActivity.class);
        // The receiving activity must read the configuration under this same "config" key.
        intent.putExtra("config", signInConfiguration);
        return intent;
    }
}
