package unnamed;

/**
 * An item shown to the user: which item (uri), on which page and view, in which section and at
 * which position, what it targets, the kind of impression and how it was rendered, and when.
 */
public final class ImpressionEvent extends Event2 {

    public ImpressionEvent(String itemUri, String pageId, String viewUri, String sectionId, long position,
            String targetUri, String impressionType, String renderType, long timestamp) {
        super("impression");
        putParameter("item_uri", itemUri);
        putParameter("page", pageId);
        putParameter("view_uri", viewUri);
        putParameter("section", sectionId);
        putParameter("position", position);
        putParameter("target_uri", targetUri);
        putParameter("impression_type", impressionType);
        putParameter("render_type", renderType);
        putParameter("timestamp", timestamp);
    }
}
