package unnamed;

import android.content.Context;

/** A screen's link to the app's session: the context it was made in. */
public class SessionConnection {
    final Context context;

    public SessionConnection(Context context) {
        this.context = context;
    }
}
