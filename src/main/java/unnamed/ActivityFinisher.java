package unnamed;

import java.lang.ref.WeakReference;

/** Finishes the upsell's activity (held weakly, so a gone activity is left alone). */
public final class ActivityFinisher {
    public final WeakReference<HostActivity> activityRef;

    public ActivityFinisher(HostActivity activity) {
        this.activityRef = new WeakReference<HostActivity>(activity);
    }

    public void finish() {
        HostActivity activity = activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
