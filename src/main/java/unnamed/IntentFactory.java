package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Intents of the app: link URIs open in the main activity (see IntentFactory2); service actions go
 * to the main background service.
 */
public final class IntentFactory {
    /** The main background service, named so that this class doesn't need it to compile. */
    public static final String MAIN_SERVICE = "com.spotify.mobile.android.service.SpotifyService";

    private IntentFactory() {
    }

    /** An intent with action for the main background service. */
    public static Intent createIntent(Context context, String action) {
        return new Intent(action).setClassName(context, MAIN_SERVICE);
    }

    public static Intent forAction(Context context, String action) {
        return createIntent(context, action);
    }

    public static IntentBuilder create(Context context, String uri) {
        return IntentFactory2.create(context, uri);
    }

    public static IntentBuilder forUri(Context context, String uri) {
        return IntentFactory2.create(context, uri);
    }
}
