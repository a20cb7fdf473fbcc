package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The auto trial of one screen: the flags, the screen whose lifecycle it follows, the trial
 * preferences, whether the user may still get the trial, and the tracker that times the
 * activation task.
 */
public final class AutoTrialController {
    final Flags flags;
    final LifecycleSource screen;
    final AutoTrialPreferences preferences;
    final AutoTrialEligibility eligibility;
    final TaskActivationTracker tracker;

    public AutoTrialController(Flags flags, LifecycleSource screen, AutoTrialPreferences preferences,
            AutoTrialEligibility eligibility, TaskActivationTracker tracker) {
        this.flags = flags;
        this.screen = screen;
        this.preferences = preferences;
        this.eligibility = eligibility;
        this.tracker = tracker;
    }

    /** Whether the screen's plays wait on the auto trial: the user may still get it. */
    public boolean isEnabled() {
        return eligibility.isEligible();
    }

    /**
     * Starts the trial for the play; its dialog then plays it (see TaskActivationTracker.startTrial).
     * If the backend refuses the trial or fails, the play runs as {@code fallback}.
     */
    public void start(android.content.Context context,
            com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.ContextPlayerStrategyModel model,
            Runnable fallback) {
        tracker.startTrial(context, model, fallback);
    }
}
