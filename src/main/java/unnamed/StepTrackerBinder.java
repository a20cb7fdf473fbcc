package unnamed;

import android.os.Binder;

import com.spotify.mobile.android.spotlets.running.steptracker.StepTrackerService;

/**
 * The local binder of StepTrackerService: gives the bound client the service (and its sensor).
 */
public final class StepTrackerBinder extends Binder {
    public final StepTrackerService service;

    public StepTrackerBinder(StepTrackerService service) {
        this.service = service;
    }
}
