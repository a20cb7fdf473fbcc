/*
 * When the token refreshes, starts the registration service to fetch and upload a new token. If
 * the platform refuses with a SecurityException, it logs the error instead of crashing.
 */
package io.intercom.android.sdk.gcm;

import android.content.Intent;

import io.intercom.android.sdk.logger.IntercomLogger;

import unnamed.TokenRefreshBase;

public class IntercomGcmRefreshService extends TokenRefreshBase {

    @Override
    public void onTokenRefresh() {
        try {
            //noinspection ConstantConditions
            startService(new Intent(this, IntercomGcmRegistrationService.class));
        } catch (SecurityException e) {
            IntercomLogger.e("Cannot start the GCM registration service due to a SecurityException: " + e.getMessage());
        }
    }
}
