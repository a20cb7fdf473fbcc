package unnamed;

import android.app.Activity;

/**
 * The activity an activity-level graph was built for, handed to what needs to start screens or
 * show menus from it; the assisted-curation graph uses it as its page source.
 */
public final class ActivityHolder implements CurationPageSource {
    private final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
