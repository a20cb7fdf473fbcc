package unnamed;

/** A page known by its URI and title, whose page id isn't known yet (null). */
public class UnresolvedPageIdentifier implements PageIdentifier {
    private final String uri;
    private final String title;
    private final String resolvedPageId;

    public UnresolvedPageIdentifier(String uri, String title) {
        this(uri, title, null);
    }

    public UnresolvedPageIdentifier(String uri, String title, String resolvedPageId) {
        this.uri = uri;
        this.title = title;
        this.resolvedPageId = resolvedPageId;
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public String getResolvedPageId() {
        return resolvedPageId;
    }

    /** The page id when known, else the URI. */
    @Override
    public String getIdentifier() {
        return resolvedPageId != null ? resolvedPageId : uri;
    }
}
