package unnamed;

/** The auto-trial dialog's event reporter in the player's graph (same events as AutoTrialLogger). */
public class AutoTrialTracker extends AutoTrialLogger {
    public AutoTrialTracker(EventSender analytics) {
        super(analytics);
    }
}
