package com.spotify.mobile.android.service.flow.signup.confirmation;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;

import java.io.Serializable;

import unnamed.ServiceComponents;

/**
 * Sends the details a user confirmed after signing up with a social account. No sign-up server
 * is reachable from this build: every request is answered ACTION_RESULT with EXTRA_CONFIRMED false.
 */
public class FacebookUserConfirmationIntentService extends IntentService {
    public static final String EXTRA_REQUEST = "user_details_confirmation_request";
    public static final String ACTION_RESULT = "com.spotify.mobile.android.service.flow.signup.confirmation.RESULT";
    public static final String EXTRA_CONFIRMED = "confirmed";

    public RxResolver rxResolver;

    public FacebookUserConfirmationIntentService() {
        super("FacebookUserConfirmationIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponents.create(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Serializable request = intent == null ? null : intent.getSerializableExtra(EXTRA_REQUEST);
        Logger.debug("User details confirmation not sent, no sign-up server: %s", request);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_RESULT).putExtra(EXTRA_CONFIRMED, false));
    }
}
