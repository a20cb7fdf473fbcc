/*
 * Wraps one ActivityOptions instance in a final field, for use from API level 21.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityOptions;

@TargetApi(21)
final class ActivityOptionsHolder {
    final ActivityOptions options;

    ActivityOptionsHolder(ActivityOptions activityOptions) {
        this.options = activityOptions;
    }
}
