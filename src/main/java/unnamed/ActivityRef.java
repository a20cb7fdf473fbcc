package unnamed;

import android.app.Activity;

/**
 * The activity a now playing view belongs to (the close button finishes it).
 */
public final class ActivityRef {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
