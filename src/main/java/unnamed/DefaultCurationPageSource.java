package unnamed;

import android.app.Activity;

/** The curation page source of the activity component: its activity. */
public final class DefaultCurationPageSource implements CurationPageSource {
    private final Activity activity;

    public DefaultCurationPageSource(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
