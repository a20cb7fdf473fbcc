package unnamed;

/** A page known by its URI, its page id and its title. */
public class ResolvedPageIdentifier extends UnresolvedPageIdentifier {
    public ResolvedPageIdentifier(String uri, String pageId, String title) {
        super(uri, title, pageId);
    }
}
