package com.spotify.mobile.android.ui.activity.upsell;

import unnamed.ServiceComponents;
import android.content.Context;
import android.content.Intent;

import rx.Subscription;
import rx.functions.Action0;
import unnamed.ActivationStore;
import unnamed.ActivationStrategies;
import unnamed.ActivationView;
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
public class NftPremiumActivationService extends ActivationWatchService<PremiumActivationPresenter> {

    public EventLogger3 eventLogger;
    public ActivationStore activationStore;
    public PremiumState premiumState;

    public static Intent createIntent(Context context) {
        return new Intent(context, NftPremiumActivationService.class);
    }

    @Override
    protected void inject() {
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
    protected PremiumActivationPresenter createPresenter(Action0 onTerminate) {
        return new PremiumActivationPresenter(ActivationStrategies.createPremiumStrategy(this, eventLogger),
                activationStore, premiumState, onTerminate);
    }

    @Override
    protected ActivationView view(PremiumActivationPresenter presenter) {
        return presenter.view;
    }

    @Override
    protected Subscription subscribe(PremiumActivationPresenter presenter) {
        return presenter.subscription = presenter.sessionState.subscribe(new PremiumActivationSuccess(presenter),
                new PremiumActivationError(presenter));
    }
}
