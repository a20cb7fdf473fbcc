package unnamed;

/**
 * Seed module of the resolver subcomponent; it carries no settings of its own.
 */
final class ResolverConfigModule {
}
