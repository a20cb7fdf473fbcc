package com.spotify.mobile.android.ui.activity.upsell;

import unnamed.ServiceComponents;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import rx.Subscription;
import rx.functions.Action0;
import unnamed.ActivationStore;
import unnamed.ActivationStrategies;
import unnamed.EventLogger3;
import unnamed.PremiumActivationError;
import unnamed.PremiumActivationPresenter;
import unnamed.PremiumActivationSuccess;
import unnamed.PremiumState;
import unnamed.ServiceLocator;

/**
 * Follows a free-tier user's premium activation after a purchase: shows a progress notification,
 * waits (up to three minutes) until the session reports the premium product, then tells the user
 * it worked or failed, and stops. It only watches; the session decides whether the user has
 * premium.
 */
public class NftPremiumActivationService extends Service {

    public EventLogger3 eventLogger;
    public ActivationStore activationStore;
    public PremiumState premiumState;

    private PremiumActivationPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, NftPremiumActivationService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponents.create(this).inject(this);
        if (eventLogger == null) {
            eventLogger = ServiceLocator.get(EventLogger3.class);
        }
        if (activationStore == null) {
            activationStore = ServiceLocator.get(ActivationStore.class);
        }
        if (premiumState == null) {
            premiumState = ServiceLocator.get(PremiumState.class);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (presenter == null) {
            presenter = new PremiumActivationPresenter(ActivationStrategies.createPremiumStrategy(this, eventLogger),
                    activationStore, premiumState, new Action0() {
                        @Override
                        public void call() {
                            stopSelf();
                        }
                    });
            presenter.view.showLoading();
            presenter.subscription = presenter.sessionState.subscribe(new PremiumActivationSuccess(presenter),
                    new PremiumActivationError(presenter));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.subscription != null) {
            presenter.subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
