package unnamed;

import android.content.Context;

/** The context that starts the banner event service. */
public final class EventLauncher {
    public final Context context;

    public EventLauncher(Context context) {
        this.context = context;
    }
}
