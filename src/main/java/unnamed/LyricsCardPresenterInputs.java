package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.Observable;

/**
 * Presenter dependencies besides view, controller, host and track, stored as given without null
 * checks.
 */
public final class LyricsCardPresenterInputs {
    final KeepScreenOnTarget keepScreenOn;
    final LyricsPresenter interactionLogger;
    final Observable<Optional<Offer>> upsellOffers;

    public LyricsCardPresenterInputs(LyricsPresenter interactionLogger, KeepScreenOnTarget keepScreenOn, Observable<Optional<Offer>> upsellOffers) {
        super();
        this.interactionLogger = interactionLogger;
        this.keepScreenOn = keepScreenOn;
        this.upsellOffers = upsellOffers;
    }
}
