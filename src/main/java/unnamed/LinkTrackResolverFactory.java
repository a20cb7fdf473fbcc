/*
 * Dagger factory that builds a new LinkTrackResolver on each get(). It takes the MetadataClient
 * from its provider at that moment, so the provider decides whether clients are shared.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkTrackResolverFactory implements Factory<LinkTrackResolver> {
    private final Provider<MetadataClient> lookupProvider;

    private LinkTrackResolverFactory(Provider<MetadataClient> lookupProvider) {
        // This null check runs only when Java assertions are enabled.
        assert lookupProvider != null;
        this.lookupProvider = lookupProvider;
    }

    public static Factory<LinkTrackResolver> create(Provider<MetadataClient> lookupProvider) {
        return new LinkTrackResolverFactory(lookupProvider);
    }

    @Override
    public final LinkTrackResolver get() {
        return new LinkTrackResolver(this.lookupProvider.get());
    }
}
