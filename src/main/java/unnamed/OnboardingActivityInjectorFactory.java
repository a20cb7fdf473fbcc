/*
 * Static factory that returns a HostActivityMembersInjector for the scannables onboarding
 * activity. It passes on the three host providers and a lambda that sets the presenter field.
 */
package unnamed;

import com.spotify.music.spotlets.scannables.view.ScannablesOnboardingActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Fills the scannables onboarding screen's injected members (and those of HostActivity). */
public final class OnboardingActivityInjectorFactory {
    private OnboardingActivityInjectorFactory() {
    }

    public static MembersInjector<ScannablesOnboardingActivity> create(Provider<CurationNavigator> curationNavigator,
            Provider<UserContext> userContext, Provider<PageViewLogger> pageViewLogger,
            Provider<OnboardingPresenter> presenter) {
        // The lambda reads the presenter provider at each injection, not when create() runs.
        return new HostActivityMembersInjector<ScannablesOnboardingActivity>(curationNavigator, userContext, pageViewLogger,
                instance -> instance.presenter = presenter.get());
    }
}
