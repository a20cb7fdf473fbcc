/*
 * Dagger members injector that fills GravityHubFragment's three package-private fields from the
 * providers given to create. Each injectMembers call takes a value from every provider through
 * get, so whether instances are shared depends on the providers themselves. Null providers are
 * rejected only when assertions are enabled for this class.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class GravityHubFragmentInjector implements MembersInjector
{
    /**
     * True when assertions are off for this class, so the null checks in the constructor run only
     * with assertions enabled.
     */
    private static boolean assertionsDisabled;
    private final Provider<CurationPageSource> hubsControllerProvider;
    private final Provider<HubsProvider> hubsProviderProvider;
    private final Provider<ExperimentsProvider> experimentsProviderProvider;
    
    static {
        boolean disabled = false;
        if (!GravityHubFragmentInjector.class.desiredAssertionStatus()) {
            disabled = true;
        }
        GravityHubFragmentInjector.assertionsDisabled = disabled;
    }
    
    private GravityHubFragmentInjector(final Provider<CurationPageSource> hubsControllerProvider, final Provider<HubsProvider> hubsProviderProvider, final Provider<ExperimentsProvider> experimentsProviderProvider) {
        if (!GravityHubFragmentInjector.assertionsDisabled && hubsControllerProvider == null) {
            throw new AssertionError();
        }
        this.hubsControllerProvider = hubsControllerProvider;
        if (!GravityHubFragmentInjector.assertionsDisabled && hubsProviderProvider == null) {
            throw new AssertionError();
        }
        this.hubsProviderProvider = hubsProviderProvider;
        if (!GravityHubFragmentInjector.assertionsDisabled && experimentsProviderProvider == null) {
            throw new AssertionError();
        }
        this.experimentsProviderProvider = experimentsProviderProvider;
    }
    
    public static MembersInjector<GravityHubFragment> create(final Provider<CurationPageSource> hubsControllerProvider, final Provider<HubsProvider> hubsProviderProvider, final Provider<ExperimentsProvider> experimentsProviderProvider) {
        return new GravityHubFragmentInjector(hubsControllerProvider, hubsProviderProvider, experimentsProviderProvider);
    }
    
    @Override
    public final void injectMembers(final Object o) {
        // A non-fragment argument fails this cast with ClassCastException before the null check; a
        // null argument passes the cast and then throws NullPointerException.
        final GravityHubFragment fragment = (GravityHubFragment)o;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.hubsController = this.hubsControllerProvider.get();
        fragment.hubsProvider = this.hubsProviderProvider.get();
        fragment.experimentsProvider = this.experimentsProviderProvider.get();
    }
}
