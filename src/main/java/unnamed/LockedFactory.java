package unnamed;

import android.content.Context;

/** Makes locked free-tier home items. */
public final class LockedFactory {

    public static LockedHolder create(Context context) {
        return new LockedHolder(context);
    }
}
