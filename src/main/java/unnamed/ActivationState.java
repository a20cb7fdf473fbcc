package unnamed;

/**
 * The trial activation of an auto-trial entry screen: the screen's trial preferences, the shared
 * auto-trial state and the tracker that times the activation task.
 */
public final class ActivationState {
    public final AutoTrialPreferences preferences;
    public final AutoTrialState trialState;
    public final TaskActivationTracker tracker;

    public ActivationState(AutoTrialPreferences preferences, AutoTrialState trialState, TaskActivationTracker tracker) {
        this.preferences = preferences;
        this.trialState = trialState;
        this.tracker = tracker;
    }
}
