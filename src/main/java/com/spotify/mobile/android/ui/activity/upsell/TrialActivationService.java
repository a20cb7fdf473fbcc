package com.spotify.mobile.android.ui.activity.upsell;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import rx.Subscription;
import rx.functions.Action0;
import unnamed.Cache;
import unnamed.FeatureFlags;
import unnamed.SessionProvider;
import unnamed.ActivationStrategies;
import unnamed.EventLogger3;
import unnamed.TrialActivationError;
import unnamed.TrialActivationPresenter;
import unnamed.TrialActivationSuccess;
import unnamed.PremiumState;
import unnamed.ServiceLocator;
import unnamed.ServiceComponents;

/**
 * Follows a trial activation: once the device is connected it shows a progress notification,
 * waits (up to three minutes) until the session reports the premium product, then tells the user
 * the trial started or failed, and stops. It only watches; the session decides.
 */
public class TrialActivationService extends Service {

    public SessionProvider sessionProvider;
    public EventLogger3 eventLogger;
    public FeatureFlags flagResolver;
    public PremiumState premiumState;
    public Cache<Object> eventBus;

    private TrialActivationPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, TrialActivationService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponents.createTrialActivation(this).inject(this);
        if (eventLogger == null) {
            eventLogger = ServiceLocator.get(EventLogger3.class);
        }
        if (sessionProvider == null) {
            sessionProvider = ServiceLocator.get(SessionProvider.class);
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
            presenter = new TrialActivationPresenter(sessionProvider,
                    ActivationStrategies.createTrialStrategy(this, eventLogger), premiumState, new Action0() {
                        @Override
                        public void call() {
                            stopSelf();
                        }
                    });
            presenter.view.showLoading();
            presenter.subscription = presenter.sessionState.subscribe(new TrialActivationSuccess(presenter),
                    new TrialActivationError(presenter));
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
