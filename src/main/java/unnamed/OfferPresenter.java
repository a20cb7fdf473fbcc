/*
 * Holds CheckOfferFragment's view callbacks, its offer provider and the subscriptions that the
 * fragment adds in onResume and clears in onPause.
 */
package unnamed;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public final class OfferPresenter
{
    final ActivationListener view;
    final OfferProvider offerRepository;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public OfferPresenter(ActivationListener view, OfferProvider offerRepository)
    {
        this.view = view;
        this.offerRepository = offerRepository;
    }

    /**
     * Returns an action that passes the given flag to view.setButtonEnabled. It is used at the
     * start and at the end of the offer fetch.
     */
    public final Action0 createUpsellAction(final boolean enabled) {
        return new Action0() {
            @Override
            public final void call() {
                OfferPresenter.this.view.setButtonEnabled(enabled);
            }
        };
    }
}
