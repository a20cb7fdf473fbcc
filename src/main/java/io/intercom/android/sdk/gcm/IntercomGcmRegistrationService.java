/*
 * Fetches a push token for the configured sender id and passes it to the push client for upload.
 * IntentService runs onHandleIntent on a worker thread, one intent at a time, so the blocking
 * token request stays off the main thread.
 */
package io.intercom.android.sdk.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import io.intercom.android.sdk.IntercomPushManager;
import io.intercom.android.sdk.logger.IntercomLogger;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.io.IOException;

import unnamed.InstanceId;

public class IntercomGcmRegistrationService extends IntentService {

    private final IntercomPushClient pushClient;

    public IntercomGcmRegistrationService() {
        super("Intercom GCM Registration Service");
        pushClient = new IntercomPushClient();
    }

    private void printTokenError() {
        IntercomLogger.e("Intercom push registration failed. Please make sure the following string is in your strings.xml file: <string name=\"intercom_gcm_sender_id\">YOUR_SENDER_ID</string>");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        final InstanceId instanceId = InstanceId.getInstance(this);
        final String gcmSenderId = IntercomPushManager.getSenderId(this);
        // A null or empty sender id stops the work before any token request, and a setup hint is
        // logged.
        if (TextUtils.isEmpty(gcmSenderId)) {
            printTokenError();
            return;
        }

        try {
            // This call blocks and can throw IOException, which is logged rather than rethrown.
            final String token = instanceId.getToken(gcmSenderId, "GCM");
            pushClient.sendTokenToIntercom(getApplication(), token);
        } catch (IOException e) {
            IntercomLogger.e("Upload failed: " + e.getMessage());
        }
    }
}
