package unnamed;

public final class OneShotRestoreGate {
    private final ChangingConfigurationsTracker tracker;
    private boolean consumed;

    public OneShotRestoreGate(ChangingConfigurationsTracker tracker) {
        this.tracker = tracker;
    }

    // Only the first call reports whether the activity came back from a configuration change.
    public final boolean tryConsume() {
        if (this.consumed) {
            return false;
        }
        // This is set before the flag is read, so later calls return false even while the tracker
        // flag stays true.
        this.consumed = true;
        return this.tracker.changingConfigurations;
    }
}
