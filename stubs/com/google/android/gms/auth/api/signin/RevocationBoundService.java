// Stand-in for Google Play services' RevocationBoundService (com.google.android.gms.auth.api.signin),
// which no Maven Central package serves: the service that Play services binds to tell the app that
// its access to the signed-in account was revoked. It hands out the app's revocation binder.
package com.google.android.gms.auth.api.signin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.RevokeAccessImpl;

public final class RevocationBoundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new RevokeAccessImpl(this);
    }
}
