/*
 * Adapts an ActivityOptionsHolder to the BundleProvider type: toBundle returns the Bundle built
 * from the holder's options field, and the class is marked for API level 23.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Bundle;

@TargetApi(23)
final class ActivityOptionsBundle extends BundleProvider {
    private final ActivityOptionsHolder activityOptions;

    ActivityOptionsBundle(ActivityOptionsHolder activityOptionsHolder) {
        this.activityOptions = activityOptionsHolder;
    }

    @Override
    public final Bundle toBundle() {
        return this.activityOptions.options.toBundle();
    }
}
