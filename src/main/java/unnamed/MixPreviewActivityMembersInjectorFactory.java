package unnamed;

import com.spotify.music.spotlets.nft.gravity.playlist.preview.MixPreviewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MixPreviewActivity: the three values of every activity, then the helper that saves the
 * mix and its event logger.
 */
public final class MixPreviewActivityMembersInjectorFactory implements MembersInjector<MixPreviewActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<ServiceHelper> serviceHelperProvider;
    private final Provider<EventLogger6> eventLoggerProvider;

    private MixPreviewActivityMembersInjectorFactory(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<ServiceHelper> serviceHelperProvider, Provider<EventLogger6> eventLoggerProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.serviceHelperProvider = serviceHelperProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static MembersInjector<MixPreviewActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<ServiceHelper> serviceHelperProvider, Provider<EventLogger6> eventLoggerProvider) {
        return new MixPreviewActivityMembersInjectorFactory(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider,
                serviceHelperProvider, eventLoggerProvider);
    }

    @Override
    public void injectMembers(MixPreviewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        instance.serviceHelper = serviceHelperProvider.get();
        instance.eventLogger = eventLoggerProvider.get();
    }
}
