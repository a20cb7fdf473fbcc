package unnamed;

import com.spotify.music.spotlets.voice.ui.VoiceInteractionActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the voice listening screen's injected members (and those of HostActivity). The graph also
 * hands over the resolvers, session store, audio focus, config and client info: the screen's
 * listening part takes those from its request component, so the screen itself doesn't need them.
 */
public final class VoiceInteractionActivityInjectorFactory {
    private VoiceInteractionActivityInjectorFactory() {
    }

    public static MembersInjector<VoiceInteractionActivity> create(Provider<CurationNavigator> curationNavigator, Provider<UserContext> userContext,
            Provider<PageViewLogger> pageViewLogger, Provider<?> rxResolver, Provider<VoiceSessionStore> sessionStore,
            Provider<VoiceAudioFocus> audioFocus, Provider<VoiceConfig> config, Provider<?> resolver, Provider<?> clientInfo,
            Provider<VoiceInteractionViewModel> viewModel) {
        return new HostActivityMembersInjector<VoiceInteractionActivity>(curationNavigator, userContext, pageViewLogger,
                instance -> instance.viewModel = viewModel.get());
    }
}
