package unnamed;

import com.spotify.cosmos.android.RxResolver;

public final class CurationDependencies {
    public final Provider2<RxResolver> resolverProvider;
    public final Provider2<ObjectMapperFactory> clientProvider;

    public CurationDependencies(Provider2<RxResolver> resolverProvider, Provider2<ObjectMapperFactory> clientProvider) {
        // Checked for null eagerly on every construction, regardless of assertion status.
        this.resolverProvider = DaggerPreconditions.checkNotNull(resolverProvider, 1);
        this.clientProvider = DaggerPreconditions.checkNotNull(clientProvider, 2);
    }
}
