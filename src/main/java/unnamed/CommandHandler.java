package unnamed;

/**
 * Handles a hubs command (see CommandCallback). The pages dispatch through handleCommand; a
 * handler implements it, or handle or onEvent under the names some handlers use.
 */
public interface CommandHandler {
    /** The handler of commands no page handles: it ignores them. */
    CommandHandler DEFAULT = new CommandHandler() {
        @Override
        public void onEvent(HubsEvent event, CommandCallback callback) {
            com.spotify.base.java.logging.Logger.debug("Ignored hubs command %s", event);
        }
    };

    default void handleCommand(HubsEvent event, CommandCallback callback) {
        handle(event, callback);
    }

    default void handle(HubsEvent event, CommandCallback callback) {
        onEvent(event, callback);
    }

    default void onEvent(HubsEvent event, CommandCallback callback) {
        throw new UnsupportedOperationException(getClass().getName() + " handles no commands");
    }
}
