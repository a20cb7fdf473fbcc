package unnamed;

/**
 * The event sink of a hubs page or feature: sends events into the app's event log, and runs the
 * commands that components send (see {@link #send(CommandCallback)}).
 */
public class EventSender extends EventLogger3 {
    private final HubsConfiguration configuration;

    public EventSender() {
        this(HubsConfiguration.DEFAULT);
    }

    public EventSender(HubsConfiguration configuration) {
        this.configuration = configuration == null ? HubsConfiguration.DEFAULT : configuration;
    }

    public void send(Event2 event) {
        log(event);
    }

    /**
     * Runs a component's command: the component's event for the callback's source (for example
     * "click") names the command, and the configuration's handler for that name handles it.
     * Returns whether a handler ran; a component without that event, or a command nobody
     * handles, is ignored.
     */
    public boolean send(CommandCallback callback) {
        if (callback == null || callback.model == null || callback.model.events() == null) {
            return false;
        }
        HubsEvent event = callback.model.events().get(callback.source);
        if (event == null || event.name() == null) {
            return false;
        }
        CommandHandler handler = configuration.getHandler(event.name());
        if (handler == null) {
            return false;
        }
        handler.handleCommand(event, callback);
        return true;
    }

    public HubsConfiguration getConfiguration() {
        return configuration;
    }
}
