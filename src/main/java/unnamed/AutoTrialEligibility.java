package unnamed;

/**
 * Whether the user may still get the auto trial: not yet attempted and not yet consumed, as the
 * trial preferences record it (the rule of TrialEligibility).
 */
public class AutoTrialEligibility extends TrialEligibility {
    public AutoTrialEligibility(AutoTrialPreferences preferences) {
        super(preferences);
    }
}
