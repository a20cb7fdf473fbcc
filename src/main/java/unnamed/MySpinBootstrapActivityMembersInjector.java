package unnamed;

import com.spotify.mobile.android.spotlets.myspin.MySpinBootstrapActivity;

/**
 * Same shape as MySpinActivityMembersInjector. featureFlags is the only field set directly here.
 */
public final class MySpinBootstrapActivityMembersInjector implements pqa<MySpinBootstrapActivity> {
    private static boolean assertionsDisabled;
    private final qvv<CurationNavigator> curationNavigatorProvider;
    private final qvv<UserContext> userContextProvider;
    private final qvv<PageViewLogger> pageViewLoggerProvider;
    private final qvv<FeatureFlags> featureFlagsProvider;

    static {
        // True when assertions are off for this class. The constructor's null checks are then
        // skipped.
        boolean z;
        if (MySpinBootstrapActivityMembersInjector.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private MySpinBootstrapActivityMembersInjector(qvv<CurationNavigator> curationNavigatorProvider, qvv<UserContext> userContextProvider, qvv<PageViewLogger> pageViewLoggerProvider, qvv<FeatureFlags> featureFlagsProvider) {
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

    public static pqa<MySpinBootstrapActivity> create(qvv<CurationNavigator> curationNavigatorProvider, qvv<UserContext> userContextProvider, qvv<PageViewLogger> pageViewLoggerProvider, qvv<FeatureFlags> featureFlagsProvider) {
        return new MySpinBootstrapActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, featureFlagsProvider);
    }

    /**
     * A null activity throws NullPointerException before any field changes. featureFlags gets a
     * fresh get() on every call.
     */
    @Override
    public void a(MySpinBootstrapActivity mySpinBootstrapActivity) {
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
