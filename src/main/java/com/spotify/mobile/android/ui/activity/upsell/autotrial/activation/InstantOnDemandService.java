package com.spotify.mobile.android.ui.activity.upsell.autotrial.activation;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import rx.functions.Action0;
import unnamed.ActivationFlag$1;
import unnamed.ActivationFlag$2;
import unnamed.PremiumActivationTracker;
import unnamed.UpsellServices;

/**
 * After a trial was started, waits (up to five minutes) for the session to report premium, so
 * that on-demand playback unlocks at once, and records how long that took (or that it failed).
 * The activation flag is set while it waits. It only watches the session; it grants nothing.
 */
public class InstantOnDemandService extends Service {

    public PremiumActivationTracker activationTracker;

    public static void startService(Context context) {
        context.startService(new Intent(context, InstantOnDemandService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UpsellServices.component(this).inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final PremiumActivationTracker tracker = activationTracker;
        if (tracker.subscription != null && !tracker.subscription.isUnsubscribed()) {
            return START_NOT_STICKY;
        }
        tracker.subscription = tracker.premiumSession.premiumObservable
                .doOnSubscribe(new ActivationFlag$1(tracker.state))
                .doOnSubscribe(tracker.startAction)
                .doOnTerminate(new ActivationFlag$2(tracker.state))
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        stopSelf();
                    }
                })
                .subscribe(tracker.onPremium, tracker.onError);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (activationTracker != null && activationTracker.subscription != null) {
            activationTracker.subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
