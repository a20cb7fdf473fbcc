package unnamed;

/** The lifecycle a screen's work lives in: that of the tracked screen. */
public class LifecycleScope {
    final CellTracker tracker;

    public LifecycleScope(CellTracker tracker) {
        this.tracker = tracker;
    }
}
