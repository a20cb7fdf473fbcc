/*
 * Builds AutoTrial-category analytics events: a simple one carrying a label, or a detailed one
 * with label and action and its other fields null.
 */
package unnamed;

/**
 * Trackable events throughout the Auto Trial pipeline
 */
public final class AutoTrialEvents {
    public static SimpleEvent eventFor(String label) {
        return new SimpleEvent("AutoTrial", label);
    }

    public static DetailedEvent eventWithAction(String label, String action) {
        return new DetailedEvent(null, null, null, null, action, "AutoTrial", label);
    }
}
