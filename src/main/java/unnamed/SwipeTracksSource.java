/*
 * Sends GET requests through two typed resolvers: one for the cards dealt for a list of picks, and
 * one for a single card by uri, with TasteHelper forming each request's uri. The presenter uses
 * tracks to deal the cards and track to fill in any card dealt without a name.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTracks;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/** The swipe screen's backend: the cards dealt for the picked items, and single cards by uri. */
public final class SwipeTracksSource implements SwipeTrackSource {
    private final TasteHelper helper = new TasteHelper();
    private final RxTypedResolver<SwipeTracks> tracksResolver;
    private final RxTypedResolver<SwipeTrack> trackResolver;

    public SwipeTracksSource(RxTypedResolver<SwipeTracks> tracksResolver, RxTypedResolver<SwipeTrack> trackResolver) {
        this.tracksResolver = tracksResolver;
        this.trackResolver = trackResolver;
    }

    public Observable<List<SwipeTrack>> tracks(List<Item> picks) {
        // Each SwipeTracks the resolver emits becomes its list of cards, which the presenter then
        // flattens in order.
        return tracksResolver.resolve(RequestBuilder.get(helper.tracksUri(picks)).build())
                .map(new Func1<SwipeTracks, List<SwipeTrack>>() {
                    @Override
                    public List<SwipeTrack> call(SwipeTracks tracks) {
                        return tracks.tracks();
                    }
                });
    }

    @Override
    public Observable<SwipeTrack> track(String trackUri) {
        // The observable is returned as the resolver gives it, with no mapping.
        return trackResolver.resolve(RequestBuilder.get(helper.trackUri(trackUri)).build());
    }
}
