package unnamed;

/**
 * A user interaction with an item of a page: which item (uri), on which page and view, in which
 * section and at which position, what it targets, the kind of interaction and the user's intent,
 * and when.
 */
public final class InteractionEvent extends Event2 {

    public InteractionEvent(String itemUri, String pageId, String viewUri, String sectionId, long position,
            String targetUri, String interactionType, String userIntent, long timestamp) {
        super("interaction");
        putParameter("item_uri", itemUri);
        putParameter("page", pageId);
        putParameter("view_uri", viewUri);
        putParameter("section", sectionId);
        putParameter("position", position);
        putParameter("target_uri", targetUri);
        putParameter("interaction_type", interactionType);
        putParameter("user_intent", userIntent);
        putParameter("timestamp", timestamp);
    }

    /** A legacy interaction: a category, action and value logged on a view. */
    public InteractionEvent(String itemUri, String viewUri, String subView, String category, String action, String value) {
        super("interaction");
        putParameter("item_uri", itemUri);
        putParameter("view_uri", viewUri);
        putParameter("sub_view", subView);
        putParameter("category", category);
        putParameter("interaction_type", action);
        putParameter("value", value);
        putParameter("timestamp", Clock.now());
    }
}
