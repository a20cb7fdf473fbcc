/*
 * Turns each AutoTrialListener callback into one event from AutoTrialEvents and sends it at once;
 * the sender is its only state.
 */
package unnamed;

/** Reports the auto-trial dialog's events (category "AutoTrial") through the event sender. */
public class AutoTrialLogger implements AutoTrialListener {

    private final EventSender analytics;

    public AutoTrialLogger(EventSender analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onShown() {
        analytics.send(AutoTrialEvents.eventFor("shown"));
    }

    @Override
    public void onShufflePlay() {
        // Shuffle play and dismiss are logged as actions on the same "shown" event rather than as
        // separate events.
        analytics.send(AutoTrialEvents.eventWithAction("shown", "shuffle_play"));
    }

    @Override
    public void onDismissed() {
        analytics.send(AutoTrialEvents.eventWithAction("shown", "dismiss"));
    }
}
