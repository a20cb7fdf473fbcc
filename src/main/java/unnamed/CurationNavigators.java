package unnamed;

import android.content.Context;

/** Makes the CurationNavigator (connection holder) of a named client. */
public final class CurationNavigators {

    public static CurationNavigator create(Context context, String name) {
        return new CurationNavigator(context, name);
    }
}
