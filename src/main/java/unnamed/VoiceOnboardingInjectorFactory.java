package unnamed;

import com.spotify.music.spotlets.voice.ui.VoiceOnboardingViewPagerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the voice onboarding's injected members (and those of HostActivity). The graph also hands
 * over the session store, which the onboarding doesn't use (it starts no session itself).
 */
public final class VoiceOnboardingInjectorFactory implements MembersInjector<VoiceOnboardingViewPagerActivity> {
    private final Provider<CurationNavigator> curationNavigator;
    private final Provider<UserContext> userContext;
    private final Provider<PageViewLogger> pageViewLogger;
    private final Provider<VoiceConfig> config;

    private VoiceOnboardingInjectorFactory(Provider<CurationNavigator> curationNavigator, Provider<UserContext> userContext,
            Provider<PageViewLogger> pageViewLogger, Provider<VoiceConfig> config) {
        this.curationNavigator = curationNavigator;
        this.userContext = userContext;
        this.pageViewLogger = pageViewLogger;
        this.config = config;
    }

    public static MembersInjector<VoiceOnboardingViewPagerActivity> create(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger, Provider<VoiceSessionStore> sessionStore,
            Provider<VoiceConfig> config) {
        return new VoiceOnboardingInjectorFactory(curationNavigator, userContext, pageViewLogger, config);
    }

    @Override
    public void injectMembers(VoiceOnboardingViewPagerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        HostActivity host = instance;
        host.curationNavigator = curationNavigator.get();
        host.userContext = userContext.get();
        host.pageViewLogger = pageViewLogger.get();
        instance.config = config.get();
    }
}
