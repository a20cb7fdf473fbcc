/*
 * Injects a PageListActivity from five providers: create stores them, and injectMembers applies
 * them. The first three are handed as providers to ActivityInjector helpers. The last two are
 * resolved here and written straight into the activity's public fields.
 */
package unnamed;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/** Injects a PageListActivity: the base activity's values, then its own. */
public final class PageListActivityMembersInjector implements MembersInjector<PageListActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;

    private PageListActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<FeatureFlags> featureFlagsProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static MembersInjector<PageListActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<FeatureFlags> featureFlagsProvider) {
        return new PageListActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, fragmentInjectorProvider, featureFlagsProvider);
    }

    @Override
    public void injectMembers(PageListActivity instance) {
        // A null activity is rejected with an explicit NullPointerException before any provider is
        // used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helpers receive the providers, not values, so when each value is resolved is up to
        // ActivityInjector.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // fragmentInjector and featureFlags are set after the helper calls, each get() running
        // once per injection.
        instance.fragmentInjector = fragmentInjectorProvider.get();
        instance.featureFlags = featureFlagsProvider.get();
    }
}
