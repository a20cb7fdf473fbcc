/*
 * Builds the members injector for TrackModalActivity. It exposes only the static create and cannot
 * be instantiated. The first three providers go to HostActivityMembersInjector. The lambda fills
 * the modal's own resolver, serviceHelper, eventLogger and nftPreferences fields from the
 * remaining four providers.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects TrackModalActivity: the three values of every activity, then its resolver, the helper
 * that likes the track, its event logger and the preferences.
 */
public final class TrackModalInjectorFactory {
    private TrackModalInjectorFactory() {
    }

    public static MembersInjector<TrackModalActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Resolver> resolverProvider,
            Provider<ServiceHelper> serviceHelperProvider, Provider<EventLogger6> eventLoggerProvider,
            Provider<NftPreferences> nftPreferencesProvider) {
        // The lambda captures the four providers and calls get on each every time it runs, so
        // every injection receives whatever values the providers give at that moment.
        return new HostActivityMembersInjector<TrackModalActivity>(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider,
                instance -> {
                    instance.resolver = resolverProvider.get();
                    instance.serviceHelper = serviceHelperProvider.get();
                    instance.eventLogger = eventLoggerProvider.get();
                    instance.nftPreferences = nftPreferencesProvider.get();
                });
    }
}
