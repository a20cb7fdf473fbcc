/*
 * startPurchase starts the service with the flags in an extra. Each onStartCommand cancels any
 * earlier purchase subscription and subscribes to PurchaseOfferProvider.fetchPurchase. It then
 * logs "purchase_<status>" or "purchase_error", clears the stored offer only on "success", and
 * calls stopSelf for that start. onDestroy unsubscribes so that no callback runs after the service
 * is gone.
 */
package com.spotify.music.spotlets.networkoperatorpremiumactivation.service;

import unnamed.ServiceComponents;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.PurchaseResponse;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.ErrorEvent;
import unnamed.EventLogger3;
import unnamed.PremiumActivationFactory;
import unnamed.PurchaseOfferProvider;
import unnamed.ServiceLocator;

/**
 * Buys the partner offer the user accepted: posts the purchase with the offer data that was saved
 * when the offer was shown, logs the outcome, clears the saved offer on success, and stops. The
 * backend decides; nothing here grants premium.
 */
public class ActivationService extends Service {

    /**
     * This is the key of the Flags extra that startPurchase adds to the intent.
     */
    static final String EXTRA_FLAGS = "FlagsArgumentHelper.Flags";

    /**
     * It is injected in onCreate, with ServiceLocator as a fallback, so both callbacks can log
     * without a null check.
     */
    public EventLogger3 eventLogger;
    private Subscription subscription;

    /** Starts the purchase of the accepted offer. */
    public static void startPurchase(Context context, Flags flags) {
        Intent intent = new Intent(context, ActivationService.class);
        intent.putExtra(EXTRA_FLAGS, flags);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponents.create(this).inject(this);
        if (eventLogger == null) {
            eventLogger = ServiceLocator.get(EventLogger3.class);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A new start cancels the purchase still in flight, so only the callbacks of the latest
        // request run.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        final unnamed.PremiumActivationComponents components = PremiumActivationFactory.create(this);
        subscription = new PurchaseOfferProvider(components).fetchPurchase().subscribe(new Action1<PurchaseResponse>() {
            @Override
            public void call(PurchaseResponse response) {
                // A null response gives a null status, which is logged as "purchase_null".
                String status = response == null ? null : response.status;
                eventLogger.log(new ErrorEvent("purchase_" + status));
                // Any status other than "success" leaves the saved offer in place.
                if ("success".equals(status)) {
                    components.store.clearOffer();
                }
                // stopSelf(startId) stops the service only if no later start has arrived, so a
                // newer purchase is not cut short.
                stopSelf(startId);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.debug("(partneractivation) purchase failed: %s", error.getMessage());
                eventLogger.log(new ErrorEvent("purchase_error"));
                stopSelf(startId);
            }
        });
        // If the process is killed, the system does not restart the service to retry the purchase.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing here keeps the callbacks from logging or calling stopSelf after the
        // service is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
