/*
 * Fills the dependency fields of a MySpinBootstrapActivity from four providers captured by create.
 * The same three ActivityInjector helpers used for the main activity run first, then featureFlags
 * is set from its provider. A null activity is rejected before any of this happens.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.myspin.MySpinBootstrapActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MySpinBootstrapActivityMembersInjector implements MembersInjector<MySpinBootstrapActivity> {
    /**
     * Set once at class load to the inverse of desiredAssertionStatus, so the provider null checks
     * in the constructor run only when assertions are enabled.
     */
    private static boolean assertionsDisabled;
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;

    static {
        boolean z;
        if (MySpinBootstrapActivityMembersInjector.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    /**
     * Private and reached only through create; with assertions off, a null provider is stored
     * unchecked.
     */
    private MySpinBootstrapActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<FeatureFlags> featureFlagsProvider) {
        if (!assertionsDisabled && curationNavigatorProvider == null) {
            throw new AssertionError();
        }
        this.curationNavigatorProvider = curationNavigatorProvider;
        if (!assertionsDisabled && userContextProvider == null) {
            throw new AssertionError();
        }
        this.userContextProvider = userContextProvider;
        if (!assertionsDisabled && pageViewLoggerProvider == null) {
            throw new AssertionError();
        }
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        if (!assertionsDisabled && featureFlagsProvider == null) {
            throw new AssertionError();
        }
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static MembersInjector<MySpinBootstrapActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<FeatureFlags> featureFlagsProvider) {
        return new MySpinBootstrapActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, featureFlagsProvider);
    }

    /**
     * featureFlags is fetched again on each call, so injecting the same activity twice overwrites
     * the field with whatever the provider returns at that moment.
     */
    @Override
    public void injectMembers(MySpinBootstrapActivity mySpinBootstrapActivity) {
        MySpinBootstrapActivity instance = mySpinBootstrapActivity;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, this.curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, this.userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, this.pageViewLoggerProvider);
        instance.featureFlags = this.featureFlagsProvider.get();
    }
}
