package unnamed;

/** The URI of the entity an item stands for. */
public final class UriBuilder {
    public String uri;

    public String build() {
        return uri;
    }
}
