package unnamed;

import android.content.Context;

/**
 * The intent that opens a link in the app (see IntentFactory2).
 */
public final class IntentBuilders {
    private IntentBuilders() {
    }

    public static IntentBuilder create(Context context, String uri) {
        return IntentFactory2.create(context, uri);
    }
}
