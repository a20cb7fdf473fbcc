/*
 * Built only through create, which refuses a null provider with a NullPointerException naming it.
 * injectMembers then refuses a null module before it asks the provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the navigator of a ResolverModule, taking a fresh value from the provider at each
 * injection.
 */
final class ResolverModuleMembersInjector implements MembersInjector<ResolverModule> {
    /**
     * Never null, as create checks it before construction.
     */
    private final Provider<Navigator> navigatorProvider;

    private ResolverModuleMembersInjector(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<ResolverModule> create(Provider<Navigator> navigatorProvider) {
        if (navigatorProvider == null) {
            throw new NullPointerException("navigatorProvider");
        }
        return new ResolverModuleMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(ResolverModule instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Replaces any navigator the module already holds.
        instance.navigator = navigatorProvider.get();
    }
}
