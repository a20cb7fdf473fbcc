package unnamed;

/**
 * Module that the resolver subcomponent fills in: the navigator is injected by
 * ResolverModuleMembersInjector.
 */
public class ResolverModule {
    public Navigator navigator;

    public ResolverModule() {
    }
}
