/*
 * Holds the optional-offer stream from which LyricsUpsellPresenter.showUpsell reads one value,
 * plus the session provider and lyrics presenter it was built with. isTrial starts false and is
 * set by UpsellModel$1.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.Observable;

public final class UpsellModel {
    public boolean isTrial = false;
    public String offerId;
    public final Observable<Optional<Offer>> offerObservable;
    public final LyricsPresenter lyricsPresenter;
    public final SessionProvider sessionProvider;

    public UpsellModel(SessionProvider sessionProvider, Observable<Optional<Offer>> observable, LyricsPresenter lyricsPresenter) {
        this.lyricsPresenter = lyricsPresenter;
        this.sessionProvider = sessionProvider;
        offerObservable = observable;
    }
}
