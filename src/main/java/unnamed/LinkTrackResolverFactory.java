package unnamed;
import javax.inject.Provider;

public final class LinkTrackResolverFactory implements pqq<LinkTrackResolver> {
    private final Provider<MetadataClient> lookupProvider;

    private LinkTrackResolverFactory(Provider<MetadataClient> lookupProvider) {
        assert lookupProvider != null;
        this.lookupProvider = lookupProvider;
    }

    /**
     * Each get returns a new resolver built from the provider's current client; a null provider is
     * rejected only when assertions are enabled.
     */
    public static pqq<LinkTrackResolver> create(Provider<MetadataClient> lookupProvider) {
        return new LinkTrackResolverFactory(lookupProvider);
    }

    @Override
    public final LinkTrackResolver get() {
        return new LinkTrackResolver(this.lookupProvider.get());
    }
}
