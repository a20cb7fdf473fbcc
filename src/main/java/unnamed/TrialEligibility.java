package unnamed;

/**
 * Whether the user may still be offered a premium trial: only one who has neither been through an
 * auto trial nor used one (see AutoTrialPreferences).
 */
public class TrialEligibility {
    private final AutoTrialPreferences preferences;

    public TrialEligibility(AutoTrialPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEligible() {
        return !preferences.isAttempted() && !preferences.isConsumed();
    }
}
