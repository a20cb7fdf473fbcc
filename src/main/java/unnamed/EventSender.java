package unnamed;

/** The event sink of a hubs page or feature: sends events into the app's event log. */
public class EventSender extends EventLogger3 {

    public EventSender() {
    }

    public EventSender(HubsConfiguration configuration) {
    }

    public void send(Event2 event) {
        log(event);
    }
}
