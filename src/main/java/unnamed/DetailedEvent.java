package unnamed;

/**
 * An interaction event with its context: the view and section it happened in, the item and its
 * position, the action taken, and the event's category and label.
 */
public class DetailedEvent extends Event2 {

    public DetailedEvent(String viewUri, String section, String itemUri, String position, String action,
            String category, String label) {
        super(category);
        putParameter("view_uri", viewUri);
        putParameter("section", section);
        putParameter("item_uri", itemUri);
        putParameter("position", position);
        putParameter("action", action);
        putParameter("label", label);
    }
}
