package unnamed;

import android.app.Activity;

/** Checks on the activity a fragment works in. */
public final class ActivityChecks {

    private ActivityChecks() {
    }

    /** The fragment must be attached: its activity is not null and not finishing. */
    public static Activity check(Activity activity) {
        Preconditions2.checkNotNull(activity, "not attached to an activity");
        Preconditions2.checkState(!activity.isFinishing(), "activity is finishing");
        return activity;
    }
}
