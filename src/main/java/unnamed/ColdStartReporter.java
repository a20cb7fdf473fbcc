package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.util.tracking.ColdStartTracker;

import java.util.List;

/** Reports the steps of the app's cold start that the tracker recorded. */
public final class ColdStartReporter {
    private final ColdStartTracker tracker;

    public ColdStartReporter(ColdStartTracker tracker) {
        this.tracker = tracker;
    }

    /** Logs each recorded step and returns how many there were. */
    public int report() {
        List<ColdStartTracker.Step> steps = tracker.getSteps();
        for (ColdStartTracker.Step step : steps) {
            Logger.debug("Cold start %s %s at %d ms (%d/%d)", new Object[] {step.page, step.stage, step.uptimeMs, step.step, step.totalWorkItems});
        }
        return steps.size();
    }
}
