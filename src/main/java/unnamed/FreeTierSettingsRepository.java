package unnamed;

/** The free-tier settings' store, which reports through the app's event sender. */
public class FreeTierSettingsRepository {
    final EventLogger3 eventSender;

    public FreeTierSettingsRepository(EventLogger3 eventSender) {
        this.eventSender = Preconditions3.checkNotNull(eventSender, "eventSender");
    }
}
