/*
 * Sends a broadcast intent with a fixed action and a feature extra of 1 through the stored Context
 * each time sendFeatureError is called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

final class FeatureErrorBroadcaster {
    private final Context context;

    FeatureErrorBroadcaster(Context context) {
        this.context = context;
    }

    final void sendFeatureError() {
        this.context.sendBroadcast(new Intent("com.spotify.mobile.android.service.broadcast.session.FEATURE_ERROR").putExtra("feature", 1));
    }
}
