/*
 * Hands each received message bundle, along with the application, to a push client created once
 * per service instance.
 */
package io.intercom.android.sdk.gcm;

import android.os.Bundle;

import io.intercom.android.sdk.push.IntercomPushClient;

import unnamed.GcmListenerBase;

public class IntercomGcmListenerService extends GcmListenerBase {

    private final IntercomPushClient pushClient = new IntercomPushClient();

    @Override
    public void onMessageReceived(String from, Bundle bundle) {
        pushClient.handlePush(getApplication(), bundle);
    }
}
