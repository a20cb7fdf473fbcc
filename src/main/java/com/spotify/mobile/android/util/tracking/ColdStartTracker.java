package com.spotify.mobile.android.util.tracking;

import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the steps of the app's cold start (which page reached which stage, and when), so the
 * time from launch to the first page can be reported. One tracker per process.
 */
public final class ColdStartTracker {

    private static final ColdStartTracker INSTANCE = new ColdStartTracker();

    /** One recorded step. */
    public static final class Step {
        public final String page;
        public final String stage;
        public final long uptimeMs;
        public final int totalWorkItems;
        public final int step;

        Step(String page, String stage, long uptimeMs, int totalWorkItems, int step) {
            this.page = page;
            this.stage = stage;
            this.uptimeMs = uptimeMs;
            this.totalWorkItems = totalWorkItems;
            this.step = step;
        }
    }

    private final List<Step> steps = new ArrayList<Step>();

    public static ColdStartTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String page, String stage, long uptimeMs, int totalWorkItems, int step) {
        steps.add(new Step(page, stage, uptimeMs, totalWorkItems, step));
        Logger.debug("Cold start: %s %s at %dms (step %d of %d)", page, stage, uptimeMs, step, totalWorkItems);
    }

    public synchronized List<Step> getSteps() {
        return Collections.unmodifiableList(new ArrayList<Step>(steps));
    }
}
