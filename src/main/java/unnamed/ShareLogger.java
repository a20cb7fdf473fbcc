/*
 * Logs a share as an interaction event. logShare fills the event with the item and view uris,
 * "share" and "hit", and sends it to the injected logger when that is an EventLogger3, or else to
 * a new EventLogger3.
 */
package unnamed;

/** Logs the page's share actions as interaction events. */
public final class ShareLogger {
    private final Object logger;
    private final Object tracker;

    public ShareLogger(Object logger, Object tracker) {
        this.logger = logger;
        this.tracker = tracker;
    }

    public void logShare(String itemUri, String viewUri) {
        InteractionEvent event = new InteractionEvent(itemUri, viewUri, null, "share", "hit", null);
        if (logger instanceof EventLogger3) {
            ((EventLogger3) logger).log(event);
        } else {
            new EventLogger3().log(event);
        }
    }
}
