package unnamed;

import java.util.List;

/**
 * The previews to play one after another: getItems lists the candidate URIs (read each time), and
 * the next preview after a URI is the item that follows it, or null at the end. The URI the chain
 * started from is kept as original.
 */
public abstract class TrackCandidates implements NextPreviewResolver {

    protected final String original;

    protected TrackCandidates(String original) {
        this.original = original;
    }

    protected abstract List<String> getItems();

    @Override
    public String nextAfter(String uri) {
        List<String> items = getItems();
        int index = items.indexOf(uri);
        if (index < 0 || index + 1 >= items.size()) {
            return null;
        }
        return items.get(index + 1);
    }
}
