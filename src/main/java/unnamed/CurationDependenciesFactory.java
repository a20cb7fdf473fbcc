/*
 * Dagger Factory that builds a new CurationDependencies from its two providers on every get call,
 * with no caching. The providers are checked for null only when Java assertions are enabled for
 * this class, using a flag captured once in the static initializer; with assertions off, null
 * providers are stored as given.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CurationDependenciesFactory implements Factory {
    /**
     * True when assertions are off, so the null checks in the constructor are skipped.
     */
    private static boolean assertionsDisabled;
    private final Provider<RxResolver> resolverProvider;
    private final Provider<ObjectMapperFactory> clientProvider;

    static {
        boolean z;
        if (!CurationDependenciesFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private CurationDependenciesFactory(Provider<RxResolver> resolverProvider, Provider<ObjectMapperFactory> clientProvider) {
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!assertionsDisabled && clientProvider == null) {
            throw new AssertionError();
        }
        this.clientProvider = clientProvider;
    }

    public static Factory<CurationDependencies> create(Provider<RxResolver> resolverProvider, Provider<ObjectMapperFactory> clientProvider) {
        return new CurationDependenciesFactory(resolverProvider, clientProvider);
    }

    @Override
    public final Object get() {
        return new CurationDependencies(this.resolverProvider, this.clientProvider);
    }
}
