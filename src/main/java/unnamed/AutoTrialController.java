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
}
