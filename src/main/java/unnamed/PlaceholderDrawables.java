package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The drawable a list row shows while its image loads or when it fails: the cover placeholder. */
public final class PlaceholderDrawables {

    private PlaceholderDrawables() {
    }

    public static Drawable create(Context context) {
        return IconDrawables.getCoverPlaceholder(context);
    }
}
