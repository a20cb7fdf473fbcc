/*
 * Turns a confirmation request into a JSON POST to the user-details endpoint and reports the
 * outcome locally. Each intent carries a UserDetailsConfirmationRequest under EXTRA_REQUEST.
 * onHandleIntent builds the body from it and adds the account id and token when an access token is
 * present. It resolves the request through the injected RxResolver, then broadcasts ACTION_RESULT
 * with EXTRA_CONFIRMED. Injection in onCreate must run before any intent is handled, because
 * rxResolver is only set there.
 */
package com.spotify.mobile.android.service.flow.signup.confirmation;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.AccessToken;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import unnamed.JsonParcels;
import unnamed.ServiceComponents;

/**
 * Sends the details a user confirmed after signing up with Facebook to the account server (through
 * the core, as the signed-in Facebook account) and broadcasts ACTION_RESULT with EXTRA_CONFIRMED:
 * whether the server took them.
 */
public class FacebookUserConfirmationIntentService extends IntentService {
    public static final String EXTRA_REQUEST = "user_details_confirmation_request";
    public static final String ACTION_RESULT = "com.spotify.mobile.android.service.flow.signup.confirmation.RESULT";
    public static final String EXTRA_CONFIRMED = "confirmed";
    static final String USER_DETAILS_URI = "hm://signup/v1/user-details";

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
        // Callers must put the request under EXTRA_REQUEST, since the fields of request are read
        // on the next line.
        UserDetailsConfirmationRequest request = (UserDetailsConfirmationRequest) intent.getSerializableExtra(EXTRA_REQUEST);
        ObjectNode body = JsonParcels.mapper().createObjectNode()
                .put("name", request.name).put("email", request.email).put("birthday", request.birthDate);
        AccessToken token = AccessToken.a();
        // Without a token, the body carries only name, email and birthday.
        if (token != null) {
            body.put("facebook_id", token.getUserId()).put("facebook_token", token.getToken());
        }
        // toBlocking().first() waits for the first response; onHandleIntent runs on the
        // IntentService worker thread, so this wait does not hold the UI thread.
        Response answer = rxResolver.resolve(new Request(Request.POST, USER_DETAILS_URI, null, body.toString().getBytes()))
                .toBlocking().first();
        // EXTRA_CONFIRMED is true only when the status equals Response.OK; any other status gives
        // false.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_RESULT)
                .putExtra(EXTRA_CONFIRMED, answer.getStatus() == Response.OK));
    }
}
