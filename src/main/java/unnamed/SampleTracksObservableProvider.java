/*
 * Builds the stream of tracks offered for swiping. It loads two playlists whose URIs come from the
 * Bundle, maps each page through its own SampleTrackMapper, and combines the results so that
 * tracks already in the favorites list are left out. Each get call fetches the loader factory, the
 * Bundle and the policy afresh and starts new loads.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;
import rx.functions.Func2;
import com.google.common.base.Preconditions;

public final class SampleTracksObservableProvider implements Factory {
    /**
     * True when assertions are off, and then null providers are stored as they are. Otherwise the
     * constructor raises AssertionError at the first null provider, in parameter order.
     */
    private static boolean assertionsDisabled = (!SampleTracksObservableProvider.class.desiredAssertionStatus());
    private final Provider<Bundle> bundleProvider;
    private final Provider<PlaylistDataLoaderFactory> requestFactoryProvider;
    private final Provider<Policy> policyProvider;

    private SampleTracksObservableProvider(Provider<PlaylistDataLoaderFactory> requestFactoryProvider, Provider<Bundle> bundleProvider, Provider<Policy> policyProvider) {
        if (assertionsDisabled || requestFactoryProvider != null) {
            this.requestFactoryProvider = requestFactoryProvider;
            if (assertionsDisabled || bundleProvider != null) {
                this.bundleProvider = bundleProvider;
                if (assertionsDisabled || policyProvider != null) {
                    this.policyProvider = policyProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable<List<SwipeSampleTrack>>> create(Provider<PlaylistDataLoaderFactory> requestFactoryProvider, Provider<Bundle> bundleProvider, Provider<Policy> policyProvider) {
        return new SampleTracksObservableProvider(requestFactoryProvider, bundleProvider, policyProvider);
    }

    @Override
    public final Observable<List<SwipeSampleTrack>> get() {
        PlaylistDataLoaderFactory requestFactory = this.requestFactoryProvider.get();
        Bundle bundle = this.bundleProvider.get();
        Policy policy = this.policyProvider.get();
        // These are the same Bundle keys that DiscoverWeeklyUriProvider and
        // FavoritesPlaylistUriProvider read, but here they are read directly.
        String discoverWeeklyUri = bundle.getString("discover-weekly-uri");
        String favoritesUri = bundle.getString("favorites-playlist-uri");
        // Both loads use the same policy and the same false flag. Only the two URIs differ.
        Observable discoverWeeklyTracks = requestFactory.create(discoverWeeklyUri).loadPlaylist(policy, false).map(new SampleTrackMapper());
        // combineLatest emits nothing until both loads have emitted at least once. After that it
        // emits again each time either one does, always pairing the newest list from each.
        return Preconditions.checkNotNull(Observable.combineLatest(discoverWeeklyTracks, requestFactory.create(favoritesUri).loadPlaylist(policy, false).map(new SampleTrackMapper()), new Func2() {
            @Override
            public Object call(Object discoverWeekly, Object favorites) {
                // leaves out the tracks that are already in the favorites playlist
                List<SwipeSampleTrack> tracks = new ArrayList<SwipeSampleTrack>((List<SwipeSampleTrack>) discoverWeekly);
                // removeAll compares tracks with equals. For example, swipe candidates [a, b, c]
                // with favorites [b] give [a, c]. Working on a copy leaves the mapped list itself
                // unchanged.
                tracks.removeAll((List<SwipeSampleTrack>) favorites);
                return tracks;
            }
        }), "Cannot return null from a non-@Nullable @Provides method");
    }
}
