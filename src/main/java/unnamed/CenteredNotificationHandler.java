package unnamed;

/**
 * Handles the driving hub's "notifyCentered" command (raised when a shelf centers an item): logs
 * it and tells the listener, set later by the stage, which item (its "uri") is centered.
 */
public final class CenteredNotificationHandler implements CommandHandler {
    private final InteractionLogger3 interactionLogger;
    /** Null until the stage sets it; commands before that are only logged. */
    CenteredItemListener listener;

    public CenteredNotificationHandler(InteractionLogger3 interactionLogger) {
        this.interactionLogger = Preconditions2.checkNotNull(interactionLogger);
    }

    @Override
    public void onEvent(HubsEvent event, CommandCallback callback) {
        String uri = event.data() == null ? null : event.data().string("uri");
        interactionLogger.logInteraction("swipe", "item_centered");
        if (listener != null && uri != null) {
            listener.onItemCentered(uri);
        }
    }
}
