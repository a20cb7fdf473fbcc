/*
 * Dagger members injector for RecentlyPlayedListFragment that sets its navigator and intent router
 * fields from two providers, calling each provider once per injectMembers call.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecentlyPlayedListFragmentMembersInjector implements
        MembersInjector {

    /**
     * Holds the negated assertion status of the class; the constructor's null checks on the
     * providers only throw when assertions are enabled.
     */
    private static boolean assertionsDisabled = !RecentlyPlayedListFragmentMembersInjector.class
            .desiredAssertionStatus();
    private final Provider<RecentlyPlayedNavigator> navigatorProvider;
    private final Provider<EventLogger3> intentRouterProvider;

    private RecentlyPlayedListFragmentMembersInjector(
            Provider<RecentlyPlayedNavigator> navigatorProvider,
            Provider<EventLogger3> intentRouterProvider) {

        if (!assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }

        this.navigatorProvider = navigatorProvider;

        if (!assertionsDisabled && intentRouterProvider == null) {
            throw new AssertionError();
        }

        this.intentRouterProvider = intentRouterProvider;
    }

    public static MembersInjector<RecentlyPlayedListFragment>
    create(
            final Provider<RecentlyPlayedNavigator> navigatorProvider,
            final Provider<EventLogger3> intentRouterProvider) {

        return new RecentlyPlayedListFragmentMembersInjector(navigatorProvider, intentRouterProvider);
    }

    @Override
    public void injectMembers(final Object membersInjection) {
        // A null target survives the cast and hits the explicit check, which throws
        // NullPointerException; a wrong type throws ClassCastException at the cast. The title
        // field is not injected here; it comes from the arguments in onCreate.
        RecentlyPlayedListFragment targetInstance = (RecentlyPlayedListFragment) membersInjection;

        if (targetInstance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        targetInstance.navigator = navigatorProvider.get();
        targetInstance.intentRouter = intentRouterProvider.get();
    }
}
