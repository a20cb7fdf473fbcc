package unnamed;

/** The link a share carries for an item's URI (the URI itself; blank URIs give null). */
public final class ShareUriFormatter {
    public String format(String uri) {
        return uri == null || uri.trim().isEmpty() ? null : uri.trim();
    }
}
