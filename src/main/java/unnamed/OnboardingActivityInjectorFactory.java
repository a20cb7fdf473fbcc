package unnamed;

import com.spotify.music.spotlets.scannables.view.ScannablesOnboardingActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Fills the scannables onboarding screen's injected members (and those of HostActivity). */
public final class OnboardingActivityInjectorFactory implements MembersInjector<ScannablesOnboardingActivity> {
    private final Provider<CurationNavigator> curationNavigator;
    private final Provider<UserContext> userContext;
    private final Provider<PageViewLogger> pageViewLogger;
    private final Provider<OnboardingPresenter> presenter;

    private OnboardingActivityInjectorFactory(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger,
            Provider<OnboardingPresenter> presenter) {
        this.curationNavigator = curationNavigator;
        this.userContext = userContext;
        this.pageViewLogger = pageViewLogger;
        this.presenter = presenter;
    }

    public static MembersInjector<ScannablesOnboardingActivity> create(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger,
            Provider<OnboardingPresenter> presenter) {
        return new OnboardingActivityInjectorFactory(curationNavigator, userContext, pageViewLogger, presenter);
    }

    @Override
    public void injectMembers(ScannablesOnboardingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        HostActivity host = instance;
        host.curationNavigator = curationNavigator.get();
        host.userContext = userContext.get();
        host.pageViewLogger = pageViewLogger.get();
        instance.presenter = presenter.get();
    }
}
