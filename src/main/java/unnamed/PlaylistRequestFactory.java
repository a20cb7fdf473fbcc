/*
 * Fills the three injected fields of a PlaylistRequest screen from the providers given to create.
 * Each injectMembers call first rejects a null screen, then asks each provider for one value and
 * assigns resources, playlist service and offline stream in that order.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;

/** Gives a PlaylistRequest its resources, playlist service and offline stream. */
public final class PlaylistRequestFactory implements MembersInjector<PlaylistRequest> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<? extends RxResolver> playlistServiceProvider;
    private final Provider<? extends Observable<Boolean>> offlineProvider;

    private PlaylistRequestFactory(Provider<Resources> resourcesProvider, Provider<? extends RxResolver> playlistServiceProvider,
            Provider<? extends Observable<Boolean>> offlineProvider) {
        this.resourcesProvider = resourcesProvider;
        this.playlistServiceProvider = playlistServiceProvider;
        this.offlineProvider = offlineProvider;
    }

    public static MembersInjector<PlaylistRequest> create(Provider<Resources> resourcesProvider,
            Provider<? extends RxResolver> playlistServiceProvider, Provider<? extends Observable<Boolean>> offlineProvider) {
        return new PlaylistRequestFactory(resourcesProvider, playlistServiceProvider, offlineProvider);
    }

    @Override
    public void injectMembers(PlaylistRequest instance) {
        // The check runs before any provider is asked, so a null screen never triggers a provider
        // lookup.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are asked again on every injection, so whether two screens share a value
        // depends on how each provider is scoped.
        instance.resources = resourcesProvider.get();
        instance.playlistService = playlistServiceProvider.get();
        instance.offline = offlineProvider.get();
    }
}
