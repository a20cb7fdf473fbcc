package unnamed;

import android.app.Activity;

/** The activity a screen of the player activity graph runs in, as the service it asks to finish or restart it. */
public class ActivityService {
    private final Activity activity;

    public ActivityService(Activity activity) {
        this.activity = activity;
    }

    public Activity activity() {
        return activity;
    }

    public void finish() {
        activity.finish();
    }
}
