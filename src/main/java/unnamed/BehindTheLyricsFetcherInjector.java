/*
 * Builds the member injector for BehindTheLyricsResourcesAndTracksFetcher, which receives an
 * observable of tracks and resources and a lyrics cache. A rollout-flag chain gates the tracks
 * observable: the app flag provider yields a flag observable, which feeds a rollout map that is
 * combined with the tracks-and-resources source. The cache chain starts from the app cache and
 * clock providers.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import com.spotify.mobile.android.spotlets.behindthelyrics.service.BehindTheLyricsResourcesAndTracksFetcher;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class BehindTheLyricsFetcherInjector implements BehindTheLyricsFetcherComponent {
    private Provider<LyricsCacheFactory> clientProvider;
    private Provider<LyricsCache> clientProvider2;
    private MembersInjector<BehindTheLyricsResourcesAndTracksFetcher> fetcherInjector;
    private Provider<OfferFactory> fetcherProvider;
    private Provider<Observable<RolloutFlag>> flagProvider;
    private AppComponentImpl component;
    private Provider<RolloutMap<TracksAndResources>> tracksMapProvider;
    private Provider<Observable<TracksAndResources>> tracksProvider;

    private BehindTheLyricsFetcherInjector(AppComponentImpl app, ServiceModule service) {
        this.component = app;
        // The ServiceModule is only passed through this check and is not stored, because none of
        // the providers here read it.
        Preconditions3.checkNotNull(service);
        this.flagProvider = RolloutFlagObservableFactory.create(AppComponentImpl.flagProvider(this.component));
        this.tracksMapProvider = RolloutMapProvider.create(this.flagProvider);
        this.tracksProvider = EnabledTracksProvider.create(TracksAndResourcesProvider.create(), this.tracksMapProvider);
        this.fetcherProvider = LyricsStorageProvider.create(AppComponentImpl.cacheProvider(this.component), AppComponentImpl.clockProvider(this.component));
        this.clientProvider = LyricsCacheFactoryProvider.create(this.fetcherProvider);
        // A raw cast reuses the cache-factory provider as the Provider<LyricsCache> that the
        // members injector expects.
        this.clientProvider2 = (Provider) this.clientProvider;
        this.fetcherInjector = BehindTheLyricsFetcherMembersInjectorFactory.create(this.tracksProvider, this.clientProvider2);
    }

    BehindTheLyricsFetcherInjector(AppComponentImpl app, ServiceModule service, byte b) {
        this(app, service);
    }

    /**
     * Injection only delegates, because every provider already exists once construction finishes.
     */
    @Override
    public final void inject(BehindTheLyricsResourcesAndTracksFetcher instance) {
        this.fetcherInjector.injectMembers(instance);
    }
}
