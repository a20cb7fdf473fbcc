/*
 * Receives the result broadcast from the accounts screen opened by AuthorizationCallbackHandler
 * and turns it into success or a user_not_authorized error on that handler's callback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.spotify.mobile.android.spotlets.appprotocol.authenticator.AccountsActivity;

final class AccountsReceiver extends BroadcastReceiver {
    private AuthorizationCallbackHandler owner;

    AccountsReceiver(AuthorizationCallbackHandler authorizationCallbackHandler) {
        this.owner = authorizationCallbackHandler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Unregisters itself before reading the result, so later result broadcasts no longer reach
        // this receiver.
        AccountsActivity.unregisterResultReceiver(owner.authorizationHandler.mApplication, this);
        if (AccountsActivity.getResult(intent).authorized) {
            owner.callback.onSuccess();
        } else {
            owner.callback.onError("User authorization required", "com.spotify.error.user_not_authorized");
        }
    }
}
