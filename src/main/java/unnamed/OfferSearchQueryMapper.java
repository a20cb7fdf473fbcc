/*
 * Maps a session state to the URL the artist page loads. Premium sessions, or any session with the
 * upsell flag off, get the base URL as a one-item observable. Otherwise each emitted offer is
 * mapped through OfferQueryBuilder.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class OfferSearchQueryMapper implements Func1<SessionState, Observable<String>>
{
    /**
     * Base URL built in onResume. OfferQueryBuilder reads it together with fragment.
     */
    final String url;
    final ArtistNftFragment fragment;
    
    OfferSearchQueryMapper(final ArtistNftFragment fragment, final String url) {
        this.fragment = fragment;
        this.url = url;
    }
    
    @Override
    public final Observable<String> call(final SessionState sessionState) {
        if ("premium".equals(sessionState.productType()) || !PlaybackFlags.isUpsellWithout7DT(this.fragment.flags)) {
            return ScalarSynchronousObservable.create(this.url);
        }
        return this.fragment.offerObservable.map(new OfferQueryBuilder(this));
    }
}
