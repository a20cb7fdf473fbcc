/*
 * Static factory that returns a HostActivityMembersInjector for the overlay activity. The shared
 * host providers go to the base injector, and a lambda sets the activity's fragment injector.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.onboarding.mft.overlay.OnboardingOverlayActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/** Sets the host values and the fragment injector of an OnboardingOverlayActivity. */
public final class OnboardingOverlayActivityMembersInjector {
    private OnboardingOverlayActivityMembersInjector() {
    }

    public static MembersInjector<OnboardingOverlayActivity> create(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        // The lambda reads the fragment injector from its provider at each injection, not when
        // create() runs.
        return new HostActivityMembersInjector<OnboardingOverlayActivity>(navigatorProvider, userContextProvider,
                pageViewLoggerProvider, instance -> instance.fragmentInjector = fragmentInjectorProvider.get());
    }
}
