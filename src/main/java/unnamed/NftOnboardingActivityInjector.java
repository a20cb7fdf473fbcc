/*
 * Fills an NftOnboardingActivity from six providers. Three of them go to ActivityInjector's
 * helpers for the base activity's fields. The other three are read here and stored straight on the
 * activity's repository, actionHelper and fragmentInjector fields. create() is the only way to get
 * an instance; injectMembers rejects a null activity before any provider is touched.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/** Injects an NftOnboardingActivity: the base activity's values, its onboarding state and helpers. */
public final class NftOnboardingActivityInjector implements MembersInjector<NftOnboardingActivity> {
    /**
     * These first three providers are handed on as providers; they are not read in this class.
     */
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    /**
     * These last three are read once per injectMembers call, so each injection gets whatever they
     * give at that moment.
     */
    private final Provider<OnboardingRepository> repositoryProvider;
    private final Provider<ActionHelper> actionHelperProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private NftOnboardingActivityInjector(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<OnboardingRepository> repositoryProvider, Provider<ActionHelper> actionHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.actionHelperProvider = actionHelperProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<NftOnboardingActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<OnboardingRepository> repositoryProvider, Provider<ActionHelper> actionHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new NftOnboardingActivityInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider,
                repositoryProvider, actionHelperProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(NftOnboardingActivity instance) {
        // The check comes before any helper or provider runs, so a null activity leaves every
        // provider unread.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base activity's fields are filled first through ActivityInjector; those helpers
        // receive the providers themselves, so when get() happens is up to them.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // The activity's own fields come after the base ones, each set from a single get().
        instance.repository = repositoryProvider.get();
        instance.actionHelper = actionHelperProvider.get();
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }
}
