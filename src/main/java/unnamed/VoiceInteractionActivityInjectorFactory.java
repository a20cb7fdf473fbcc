package unnamed;

import com.spotify.music.spotlets.voice.ui.VoiceInteractionActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the voice listening screen's injected members (and those of HostActivity). The graph also
 * hands over the resolvers, session store, audio focus, config and client info: the screen's
 * listening part takes those from its request component, so the screen itself doesn't need them.
 */
public final class VoiceInteractionActivityInjectorFactory implements MembersInjector<VoiceInteractionActivity> {
    private final Provider<CurationNavigator> curationNavigator;
    private final Provider<UserContext> userContext;
    private final Provider<PageViewLogger> pageViewLogger;
    private final Provider<VoiceInteractionViewModel> viewModel;

    private VoiceInteractionActivityInjectorFactory(Provider<CurationNavigator> curationNavigator, Provider<UserContext> userContext,
            Provider<PageViewLogger> pageViewLogger, Provider<VoiceInteractionViewModel> viewModel) {
        this.curationNavigator = curationNavigator;
        this.userContext = userContext;
        this.pageViewLogger = pageViewLogger;
        this.viewModel = viewModel;
    }

    public static MembersInjector<VoiceInteractionActivity> create(Provider<CurationNavigator> curationNavigator, Provider<UserContext> userContext,
            Provider<PageViewLogger> pageViewLogger, Provider<?> rxResolver, Provider<VoiceSessionStore> sessionStore,
            Provider<VoiceAudioFocus> audioFocus, Provider<VoiceConfig> config, Provider<?> resolver, Provider<?> clientInfo,
            Provider<VoiceInteractionViewModel> viewModel) {
        return new VoiceInteractionActivityInjectorFactory(curationNavigator, userContext, pageViewLogger, viewModel);
    }

    @Override
    public void injectMembers(VoiceInteractionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        HostActivity host = instance;
        host.curationNavigator = curationNavigator.get();
        host.userContext = userContext.get();
        host.pageViewLogger = pageViewLogger.get();
        instance.viewModel = viewModel.get();
    }
}
