/*
 * Holds the resolver provider and the object mapper factory provider, each passed through
 * DaggerPreconditions.checkNotNull before being stored.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;

public final class CurationDependencies {
    public final Provider<RxResolver> resolverProvider;
    public final Provider<ObjectMapperFactory> clientProvider;

    public CurationDependencies(Provider<RxResolver> resolverProvider, Provider<ObjectMapperFactory> clientProvider) {
        this.resolverProvider = DaggerPreconditions.checkNotNull(resolverProvider, 1);
        this.clientProvider = DaggerPreconditions.checkNotNull(clientProvider, 2);
    }
}
