/*
 * Fills an onboarding activity's injected members: first three base-activity members through
 * ActivityInjector helpers, then its fragment injector. The static inject() is the entry point
 * from the root component. It builds the activity's own component and lets that component inject
 * the activity.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/** Injects a NetworkStatsOnboardingActivity: the base activity's values and its fragments' injector. */
public final class NetworkStatsOnboardingMembersInjector implements MembersInjector<NetworkStatsOnboardingActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private NetworkStatsOnboardingMembersInjector(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<NetworkStatsOnboardingActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new NetworkStatsOnboardingMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider,
                fragmentInjectorProvider);
    }

    /** Builds the graph of a network statistics activity from the root component and injects the activity. */
    public static void inject(AppComponent root, NetworkStatsOnboardingActivity activity) {
        // The builder takes the root component so the activity's graph is created under it;
        // create() binds this activity into the new component before inject() runs on it.
        AndroidInjector.Builder builder = new NetworkStatsOnboardingComponentBuilder(root, (byte) 0);
        builder.create(activity).inject(activity);
    }

    @Override
    public void injectMembers(NetworkStatsOnboardingActivity instance) {
        // A null target fails at once with a clear message instead of a later NullPointerException
        // inside a helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These helpers receive the providers themselves, not values, so when each one is resolved
        // is decided inside ActivityInjector.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // The fragment injector, by contrast, is resolved here and stored straight on the
        // activity's field, after the base members are set.
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }
}
