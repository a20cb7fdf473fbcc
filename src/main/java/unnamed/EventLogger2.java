package unnamed;

/**
 * Logs the interactions of one page: each event carries the page's view URI and context URI.
 * Positions are the item's index on the page (-1 for none).
 */
public class EventLogger2 {

    private final EventLogger3 sink;
    private final String viewUri;
    private final String contextUri;

    public EventLogger2(EventLogger3 sink, String viewUri, String contextUri) {
        this.sink = sink;
        this.viewUri = viewUri;
        this.contextUri = contextUri;
    }

    /** An interaction with an item of the page. */
    public void logInteraction(long position, String itemUri, String interactionType, String userIntent) {
        sink.log(new InteractionEvent(itemUri, contextUri, viewUri, null, position, null, interactionType,
                userIntent, Clock.now()));
    }

    /** A hit on an item of the page. */
    public void logInteraction(long position, String itemUri, String userIntent) {
        logInteraction(position, itemUri, "hit", userIntent);
    }

    public void logItemEvent(long position, String itemUri, String userIntent) {
        logInteraction(position, itemUri, "hit", userIntent);
    }

    /** An interaction with the page itself. */
    public void logEvent(String interactionType, String userIntent) {
        logInteraction(-1L, null, interactionType, userIntent);
    }

    public void logEvent(String userIntent) {
        logEvent("hit", userIntent);
    }
}
