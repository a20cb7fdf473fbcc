/*
 * Wraps an ActivityTransitionCallback as a platform SharedElementCallback, or returns null when
 * there is no callback.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.SharedElementCallback;

@TargetApi(21)
final class SharedElementCallbacks {

    static SharedElementCallback create(ActivityTransitionCallback callback) {
        return callback != null ? new SharedElementCallbackAdapter(callback) : null;
    }
}
