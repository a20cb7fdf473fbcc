package unnamed;

/** Which handler runs a hubs command (an event name such as "click" or "contextMenu"). */
public interface HubsConfiguration {
    /** Knows no commands. */
    HubsConfiguration DEFAULT = new HubsConfiguration() {
        @Override
        public CommandHandler getHandler(String commandName) {
            return null;
        }
    };

    /** The handler for the command, or null when none is registered. */
    CommandHandler getHandler(String commandName);
}
