/*
 * Turns each cached recently-played result from RecentlyPlayedLoader into a function that merges
 * those items into a HubsViewModel through combiner. The emitted functions have the
 * Observable<Func1<HubsViewModel, HubsViewModel>> shape that TransformChain accepts as a
 * transformer.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;

import static unnamed.Checks.checkNotNull;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public final class RecentlyPlayedMerger implements Func0<Observable<Func1<HubsViewModel, HubsViewModel>>> {

    final Combiner<HubsViewModel, RecentlyPlayedItems, HubsViewModel> combiner;
    private final RecentlyPlayedLoader provider;

    public RecentlyPlayedMerger(RecentlyPlayedLoader provider,
                                Combiner<HubsViewModel, RecentlyPlayedItems, HubsViewModel> combiner) {
        this.provider = checkNotNull(provider);
        this.combiner = checkNotNull(combiner);
    }

    public Observable<Func1<HubsViewModel, HubsViewModel>> withRecentlyPlayed() {
        // Each new cached result replaces the function, since a fresh closure captures that
        // result.
        return provider.loadCachedItems().map(new Func1<RecentlyPlayedItems, Func1<HubsViewModel, HubsViewModel>>() {
            @Override
            public Func1<HubsViewModel, HubsViewModel> call(final RecentlyPlayedItems recentlyPlayed) {
                return new Func1<HubsViewModel, HubsViewModel>() {
                    @Override
                    public HubsViewModel call(HubsViewModel hubsViewModel) {
                        // The captured items are reused every time the function is applied,
                        // whatever view model it receives.
                        return combiner.call(hubsViewModel, recentlyPlayed);
                    }
                };
            }
        });
    }

    @Override
    public Observable<Func1<HubsViewModel, HubsViewModel>> call() {
        return withRecentlyPlayed();
    }
}
