/*
 * Fills a ContainerActivity's injectable fields from five providers held by the graph. The three
 * values the base activity declares are set through ActivityInjector's helpers. Then the
 * activity's own navigatorContext and fragmentInjector fields are assigned directly. Each provider
 * is asked for its value at injection time, once per injectMembers call.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/** Injects a ContainerActivity: the base activity's values, then its own. */
public final class ContainerActivityMembersInjector implements MembersInjector<ContainerActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<Context> navigatorContextProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * Private; callers go through create(), which passes the providers on unchanged and in the
     * same order.
     */
    private ContainerActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Context> navigatorContextProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.navigatorContextProvider = navigatorContextProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<ContainerActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Context> navigatorContextProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new ContainerActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, navigatorContextProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(ContainerActivity instance) {
        // A null activity fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base activity's values go in first, so they are in place before the subclass's own
        // fields.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // Plain assignments: each get() result is stored as it comes, with no null check.
        instance.navigatorContext = navigatorContextProvider.get();
        instance.fragmentInjector = fragmentInjectorProvider.get();
    }
}
