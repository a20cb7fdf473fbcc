package unnamed;

import com.spotify.cosmos.android.RxResolver;

/**
 * Builds a new CurationDependencies on every get(), passing the providers themselves rather than
 * their values.
 */
public final class CurationDependenciesFactory implements Factory<CurationDependencies> {
    private static boolean assertionsDisabled;
    private final Provider2<RxResolver> resolverProvider;
    private final Provider2<ObjectMapperFactory> clientProvider;

    static {
        boolean z;
        if (!CurationDependenciesFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * Null checks run only when assertions are enabled for this class.
     */
    private CurationDependenciesFactory(Provider2<RxResolver> resolverProvider, Provider2<ObjectMapperFactory> clientProvider) {
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!assertionsDisabled && clientProvider == null) {
            throw new AssertionError();
        }
        this.clientProvider = clientProvider;
    }

    public static Factory<CurationDependencies> create(Provider2<RxResolver> resolverProvider, Provider2<ObjectMapperFactory> clientProvider) {
        return new CurationDependenciesFactory(resolverProvider, clientProvider);
    }

    @Override
    public final Object get() {
        return new CurationDependencies(this.resolverProvider, this.clientProvider);
    }
}
