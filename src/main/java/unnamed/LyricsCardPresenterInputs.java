/*
 * Bundles the keep-screen-on target, interaction logger and upsell offer stream for a lyrics card
 * presenter, and wires a LyricsUpsellPresenter factory from them. The ServiceLocator lookups
 * inside the lambdas run only when those providers are invoked, not in this constructor.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import dagger.internal.Factory;
import rx.Observable;

public final class LyricsCardPresenterInputs {
    final KeepScreenOnTarget keepScreenOn;
    final LyricsPresenter interactionLogger;
    final Observable<Optional<Offer>> upsellOffers;
    final Factory<LyricsUpsellPresenter> upsellPresenters;

    public LyricsCardPresenterInputs(LyricsPresenter interactionLogger, KeepScreenOnTarget keepScreenOn, Observable<Optional<Offer>> upsellOffers) {
        super();
        this.interactionLogger = interactionLogger;
        this.keepScreenOn = keepScreenOn;
        this.upsellOffers = upsellOffers;
        // The lyrics upsell's graph: a card's upsell model reads these offers and this lyrics presenter.
        this.upsellPresenters = LyricsUpsellPresenterFactory.create(UpsellModelFactory.create(() -> ServiceLocator.get(SessionProvider.class), () -> upsellOffers, () -> interactionLogger), () -> ServiceLocator.get(IoMainSchedulers.class), () -> new PremiumChecker(ServiceLocator.get(SessionProvider.class)));
    }
}
