package unnamed;

import android.content.Context;

/**
 * Opens a link (playlist, album, artist) from the queue screen.
 */
public final class PlsNavigator {
    private final Context context;

    public PlsNavigator(Context context) {
        this.context = context;
    }

    public final void navigate(String uri) {
        this.context.startActivity(IntentFactory2.create(this.context, uri).intent);
    }
}
