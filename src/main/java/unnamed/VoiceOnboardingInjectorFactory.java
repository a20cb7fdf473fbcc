package unnamed;

import com.spotify.music.spotlets.voice.ui.VoiceOnboardingViewPagerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the voice onboarding's injected members (and those of HostActivity). The graph also hands
 * over the session store, which the onboarding doesn't use (it starts no session itself).
 */
public final class VoiceOnboardingInjectorFactory {
    private VoiceOnboardingInjectorFactory() {
    }

    public static MembersInjector<VoiceOnboardingViewPagerActivity> create(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger, Provider<VoiceSessionStore> sessionStore,
            Provider<VoiceConfig> config) {
        return new HostActivityMembersInjector<VoiceOnboardingViewPagerActivity>(curationNavigator, userContext, pageViewLogger,
                instance -> instance.config = config.get());
    }
}
