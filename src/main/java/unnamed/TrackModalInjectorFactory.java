package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.nft.gravity.playlist.trackmodal.TrackModalActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects TrackModalActivity: the three values of every activity, then its resolver, the helper
 * that likes the track, its event logger and the preferences.
 */
public final class TrackModalInjectorFactory implements MembersInjector<TrackModalActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<Resolver> resolverProvider;
    private final Provider<ServiceHelper> serviceHelperProvider;
    private final Provider<EventLogger6> eventLoggerProvider;
    private final Provider<NftPreferences> nftPreferencesProvider;

    private TrackModalInjectorFactory(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider,
            Provider<PageViewLogger> pageViewLoggerProvider, Provider<Resolver> resolverProvider, Provider<ServiceHelper> serviceHelperProvider,
            Provider<EventLogger6> eventLoggerProvider, Provider<NftPreferences> nftPreferencesProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.resolverProvider = resolverProvider;
        this.serviceHelperProvider = serviceHelperProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.nftPreferencesProvider = nftPreferencesProvider;
    }

    public static MembersInjector<TrackModalActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Resolver> resolverProvider,
            Provider<ServiceHelper> serviceHelperProvider, Provider<EventLogger6> eventLoggerProvider,
            Provider<NftPreferences> nftPreferencesProvider) {
        return new TrackModalInjectorFactory(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, resolverProvider,
                serviceHelperProvider, eventLoggerProvider, nftPreferencesProvider);
    }

    @Override
    public void injectMembers(TrackModalActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        instance.resolver = resolverProvider.get();
        instance.serviceHelper = serviceHelperProvider.get();
        instance.eventLogger = eventLoggerProvider.get();
        instance.nftPreferences = nftPreferencesProvider.get();
    }
}
