/*
 * Builds the members injector for MixPreviewActivity by handing the shared host-activity providers
 * to HostActivityMembersInjector, together with a lambda that sets the two screen-specific fields.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.playlist.preview.MixPreviewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MixPreviewActivity: the three values of every activity, then the helper that saves the
 * mix and its event logger.
 */
public final class MixPreviewActivityMembersInjectorFactory {
    private MixPreviewActivityMembersInjectorFactory() {
    }

    public static MembersInjector<MixPreviewActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<ServiceHelper> serviceHelperProvider, Provider<EventLogger6> eventLoggerProvider) {
        // The lambda reads serviceHelperProvider and eventLoggerProvider on each injection, so
        // every injected activity gets whatever the providers return at that time.
        return new HostActivityMembersInjector<MixPreviewActivity>(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider,
                instance -> {
                    instance.serviceHelper = serviceHelperProvider.get();
                    instance.eventLogger = eventLoggerProvider.get();
                });
    }
}
