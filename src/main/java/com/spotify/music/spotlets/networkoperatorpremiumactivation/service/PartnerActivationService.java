package com.spotify.music.spotlets.networkoperatorpremiumactivation.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;

import unnamed.ActivationStepReceiver;

/**
 * Asks the partner-activation backend (through the core) for the next activation step and hands
 * it to an ActivationStepReceiver, which acts on it and stops this service when it is done.
 */
public class PartnerActivationService extends Service {

    /** Where the next activation step is asked for. */
    public static final String STEP_URI = "hm://partner-activation/v1/step";

    static final String EXTRA_PARTNER = "partner";
    static final String EXTRA_TRIGGER = "trigger";

    private Resolver resolver;
    private ActivationStepReceiver receiver;

    /** The intent that starts (or, given to stopService, stops) the service. */
    public static Intent createIntent(Context context, String partner, String trigger) {
        Intent intent = new Intent(context, PartnerActivationService.class);
        if (partner != null) {
            intent.putExtra(EXTRA_PARTNER, partner);
        }
        if (trigger != null) {
            intent.putExtra(EXTRA_TRIGGER, trigger);
        }
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (resolver == null) {
            resolver = Cosmos.getResolver(this);
            resolver.connect();
        }
        if (receiver == null) {
            receiver = new ActivationStepReceiver(new Handler(Looper.getMainLooper()), this);
        }
        String uri = STEP_URI;
        String partner = intent == null ? null : intent.getStringExtra(EXTRA_PARTNER);
        if (partner != null) {
            uri = uri + "?partner=" + android.net.Uri.encode(partner);
        }
        resolver.resolve(new Request(Request.GET, uri), receiver);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiver != null && receiver.subscription != null) {
            receiver.subscription.unsubscribe();
        }
        if (resolver != null) {
            resolver.destroy();
            resolver = null;
        }
        super.onDestroy();
    }
}
