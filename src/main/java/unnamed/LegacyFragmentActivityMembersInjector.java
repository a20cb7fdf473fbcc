/*
 * Fills a LegacyFragmentActivity's injected fields from the four providers given to create. The
 * first three are handed to ActivityInjector, as for LegacyActivity. The fourth yields the
 * DispatchingAndroidInjector that the activity keeps in its public fragmentInjector field. The
 * injector keeps only providers, so one instance serves any number of activities.
 */
package unnamed;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/** Injects a LegacyFragmentActivity: the base activity's values, then its own. */
public final class LegacyFragmentActivityMembersInjector implements MembersInjector<LegacyFragmentActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    /**
     * This provider is asked for a value on every injectMembers call. Whether each call returns a
     * new injector depends on the provider.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private LegacyFragmentActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<LegacyFragmentActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new LegacyFragmentActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(LegacyFragmentActivity instance) {
        // A null input fails fast with a NullPointerException, before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // This field is set directly, after the base fields, because fragmentInjector is declared
        // on LegacyFragmentActivity itself.
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }
}
