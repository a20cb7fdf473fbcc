/*
 * Dagger members injector that fills the three injectable fields of RecentlyPlayedHubFragment from
 * providers. create stores the providers, and each injectMembers call asks every provider for one
 * value and assigns it straight to the matching fragment field.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecentlyPlayedHubFragmentMembersInjector
    implements MembersInjector {
    
    /**
     * True when assertions are off for this class, so the constructor's null checks on the
     * providers only throw with assertions enabled.
     */
    private static boolean assertionsDisabled = 
            !RecentlyPlayedHubFragmentMembersInjector.class.desiredAssertionStatus();
    
    private final Provider<CurationPageSource> componentProvider;
    private final Provider<EventLogger3> intentRouterProvider;
    private final Provider<RecentlyPlayedNavigator> navigatorProvider;
    
    private RecentlyPlayedHubFragmentMembersInjector(
            Provider <RecentlyPlayedNavigator> navigatorProvider, 
            Provider <EventLogger3> intentRouterProvider, 
            Provider <CurationPageSource> componentProvider) {
        
        if (!assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }
        
        this.navigatorProvider = navigatorProvider;
        
        if (!assertionsDisabled && intentRouterProvider == null) {
            throw new AssertionError();
        }
        
        this.intentRouterProvider = intentRouterProvider;
        
        if (!assertionsDisabled && componentProvider == null) {
            throw new AssertionError();
        }
        
        this.componentProvider = componentProvider;
    }

    public static MembersInjector<RecentlyPlayedHubFragment> create(
            Provider<RecentlyPlayedNavigator> navigatorProvider, 
            Provider<EventLogger3> intentRouterProvider, 
            Provider<CurationPageSource> componentProvider) {
        
        return new RecentlyPlayedHubFragmentMembersInjector(navigatorProvider, intentRouterProvider, componentProvider);
    }
    
    @Override
    public void injectMembers(Object member) {
        // The cast comes first and lets a null through, so a null target reaches the explicit
        // check; an object of any other type fails the cast with ClassCastException.
        RecentlyPlayedHubFragment recentlyPlayedHubFragment = (RecentlyPlayedHubFragment) member;
        
        if (recentlyPlayedHubFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        // The providers are queried on every injection, so a provider that builds new objects
        // gives each fragment its own navigator, logger and component source.
        recentlyPlayedHubFragment.navigator = this.navigatorProvider.get();
        recentlyPlayedHubFragment.intentRouter = this.intentRouterProvider.get();
        recentlyPlayedHubFragment.componentProvider = this.componentProvider.get();
    }
}
