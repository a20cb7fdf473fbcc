/*
 * Fills a LegacyActivity's injected fields from the three providers given to create: a curation
 * navigator, a user context and a page-view logger. Each injectMembers call hands each provider to
 * its matching ActivityInjector method. The injector holds only providers, so one instance serves
 * any number of activities.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Injects a LegacyActivity: the base activity's values, then its own. */
public final class LegacyActivityMembersInjector implements MembersInjector<LegacyActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;

    private LegacyActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
    }

    public static MembersInjector<LegacyActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider) {
        return new LegacyActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider);
    }

    @Override
    public void injectMembers(LegacyActivity instance) {
        // A null activity is rejected with a NullPointerException before any provider is passed
        // on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The calls run in declaration order: navigator, then user context, then logger.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
    }
}
