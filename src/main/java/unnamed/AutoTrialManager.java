package unnamed;

/**
 * The auto-trial pieces of one page: the activity and the page's lifecycle it runs in, the stored
 * auto-trial preferences, the trial's player state and the tracker that activates the trial task.
 */
public final class AutoTrialManager {
    final Object activity;
    final Object lifecycle;
    final AutoTrialPreferences preferences;
    final AutoTrialState state;
    final TaskActivationTracker tracker;

    public AutoTrialManager(Object activity, Object lifecycle, AutoTrialPreferences preferences, AutoTrialState state,
            TaskActivationTracker tracker) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.preferences = preferences;
        this.state = state;
        this.tracker = tracker;
    }

    public AutoTrialState state() {
        return state;
    }
}
