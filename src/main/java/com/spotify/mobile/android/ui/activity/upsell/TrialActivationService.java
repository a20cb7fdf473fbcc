package com.spotify.mobile.android.ui.activity.upsell;

import android.content.Context;
import android.content.Intent;

import rx.Subscription;
import rx.functions.Action0;
import unnamed.ActivationView;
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
public class TrialActivationService extends ActivationWatchService<TrialActivationPresenter> {

    public SessionProvider sessionProvider;
    public EventLogger3 eventLogger;
    public FeatureFlags flagResolver;
    public PremiumState premiumState;
    public Cache<Object> eventBus;

    public static Intent createIntent(Context context) {
        return new Intent(context, TrialActivationService.class);
    }

    @Override
    protected void inject() {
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
    protected TrialActivationPresenter createPresenter(Action0 onTerminate) {
        return new TrialActivationPresenter(sessionProvider,
                ActivationStrategies.createTrialStrategy(this, eventLogger), premiumState, onTerminate);
    }

    @Override
    protected ActivationView view(TrialActivationPresenter presenter) {
        return presenter.view;
    }

    @Override
    protected Subscription subscribe(TrialActivationPresenter presenter) {
        return presenter.subscription = presenter.sessionState.subscribe(new TrialActivationSuccess(presenter),
                new TrialActivationError(presenter));
    }
}
