package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.onboarding.mft.overlay.OnboardingOverlayActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/** Sets the host values and the fragment injector of an OnboardingOverlayActivity. */
public final class OnboardingOverlayActivityMembersInjector implements MembersInjector<OnboardingOverlayActivity> {
    private final Provider<CurationNavigator> navigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private OnboardingOverlayActivityMembersInjector(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<OnboardingOverlayActivity> create(Provider<CurationNavigator> navigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new OnboardingOverlayActivityMembersInjector(navigatorProvider, userContextProvider,
                pageViewLoggerProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(OnboardingOverlayActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((HostActivity) instance).curationNavigator = navigatorProvider.get();
        ((HostActivity) instance).userContext = userContextProvider.get();
        ((HostActivity) instance).pageViewLogger = pageViewLoggerProvider.get();
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }
}
