package unnamed;

import android.content.Context;

/** The intent that opens a link URI in the main activity (see IntentFactory2). */
public final class NavigationIntents {
    private NavigationIntents() {
    }

    public static IntentBuilder forUri(Context context, String uri) {
        return IntentFactory2.create(context, uri);
    }
}
