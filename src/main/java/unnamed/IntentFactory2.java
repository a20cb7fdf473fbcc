package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the VIEW intent that opens a link URI in the main activity, which shows the screen the
 * link names (LinkFragmentResolver).
 */
public final class IntentFactory2 {
    /** The main activity, named so that this class doesn't need it to compile. */
    public static final String MAIN_ACTIVITY = "com.spotify.music.MainActivity";

    private IntentFactory2() {
    }

    public static IntentBuilder create(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri == null ? "" : uri));
        intent.setClassName(context, MAIN_ACTIVITY);
        return new IntentBuilder(intent);
    }

    public static IntentBuilder createIntent(Context context, String uri) {
        return create(context, uri);
    }

    public static IntentBuilder build(Context context, String uri) {
        return create(context, uri);
    }

    public static IntentBuilder forUri(Context context, String uri) {
        return create(context, uri);
    }
}
