package unnamed;

public final class LinkTrackResolverFactory implements pqq<LinkTrackResolver> {
    private final qvv<MetadataClient> lookupProvider;

    private LinkTrackResolverFactory(qvv<MetadataClient> lookupProvider) {
        assert lookupProvider != null;
        this.lookupProvider = lookupProvider;
    }

    /**
     * Each get returns a new resolver built from the provider's current client; a null provider is
     * rejected only when assertions are enabled.
     */
    public static pqq<LinkTrackResolver> create(qvv<MetadataClient> lookupProvider) {
        return new LinkTrackResolverFactory(lookupProvider);
    }

    @Override
    public final LinkTrackResolver get() {
        return new LinkTrackResolver(this.lookupProvider.get());
    }
}
