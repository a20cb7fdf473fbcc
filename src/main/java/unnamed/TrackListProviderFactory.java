/*
 * Dagger members injector for TrackList screens. It holds four providers and, on each
 * injectMembers, fills the screen's public resources, playlistService, offline and nftPreferences
 * fields in that order. The providers are stored as given, without a null check, so a null
 * provider only surfaces as a NullPointerException when a screen is injected.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;

/** Gives a TrackList its resources, playlist service, offline stream and preferences. */
public final class TrackListProviderFactory implements MembersInjector<TrackList> {
    private final Provider<Resources> resourcesProvider;
    /**
     * The wildcard types let the graph supply a subtype of RxResolver or of the Boolean
     * observable. The screen's fields hold the value through the supertype.
     */
    private final Provider<? extends RxResolver> playlistServiceProvider;
    private final Provider<? extends Observable<Boolean>> offlineProvider;
    private final Provider<NftPreferences> nftPreferencesProvider;

    private TrackListProviderFactory(Provider<Resources> resourcesProvider, Provider<? extends RxResolver> playlistServiceProvider,
            Provider<? extends Observable<Boolean>> offlineProvider, Provider<NftPreferences> nftPreferencesProvider) {
        this.resourcesProvider = resourcesProvider;
        this.playlistServiceProvider = playlistServiceProvider;
        this.offlineProvider = offlineProvider;
        this.nftPreferencesProvider = nftPreferencesProvider;
    }

    public static MembersInjector<TrackList> create(Provider<Resources> resourcesProvider,
            Provider<? extends RxResolver> playlistServiceProvider, Provider<? extends Observable<Boolean>> offlineProvider,
            Provider<NftPreferences> nftPreferencesProvider) {
        return new TrackListProviderFactory(resourcesProvider, playlistServiceProvider, offlineProvider, nftPreferencesProvider);
    }

    @Override
    public void injectMembers(TrackList instance) {
        // A null screen is refused with an explicit message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.resources = resourcesProvider.get();
        instance.playlistService = playlistServiceProvider.get();
        // The field receives the observable itself, not a current value. Whether the app is
        // offline is known only by subscribing to it.
        instance.offline = offlineProvider.get();
        instance.nftPreferences = nftPreferencesProvider.get();
    }
}
