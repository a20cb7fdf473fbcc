/*
 * Fills the behind-the-lyrics fetcher's two fields from providers: the tracks stream, and the
 * store, which arrives untyped and is cast to LyricsCacheFactory.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import com.spotify.mobile.android.spotlets.behindthelyrics.service.BehindTheLyricsResourcesAndTracksFetcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;

/**
 * Sets the behind-the-lyrics fetcher's tracks stream and its store. The graph hands the store over
 * under the lyrics cache's type; the value is the LyricsCacheFactory it provides.
 */
public final class BehindTheLyricsFetcherMembersInjectorFactory implements MembersInjector<BehindTheLyricsResourcesAndTracksFetcher> {
    private final Provider<Observable<TracksAndResources>> tracksProvider;
    /**
     * Because this provider is typed Provider<?>, the cast in injectMembers is the only thing
     * tying it to LyricsCacheFactory; a provider of another type fails there with
     * ClassCastException, not in create.
     */
    private final Provider<?> storeProvider;

    private BehindTheLyricsFetcherMembersInjectorFactory(Provider<Observable<TracksAndResources>> tracksProvider,
            Provider<?> storeProvider) {
        this.tracksProvider = tracksProvider;
        this.storeProvider = storeProvider;
    }

    public static MembersInjector<BehindTheLyricsResourcesAndTracksFetcher> create(
            Provider<Observable<TracksAndResources>> tracksProvider, Provider<?> storeProvider) {
        return new BehindTheLyricsFetcherMembersInjectorFactory(Preconditions2.checkNotNull(tracksProvider),
                Preconditions2.checkNotNull(storeProvider));
    }

    @Override
    public void injectMembers(BehindTheLyricsResourcesAndTracksFetcher instance) {
        // A null instance fails with a clear message before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers anew, so whether fetchers share a stream depends on how the
        // providers are scoped.
        instance.tracks = this.tracksProvider.get();
        instance.store = (LyricsCacheFactory) this.storeProvider.get();
    }
}
