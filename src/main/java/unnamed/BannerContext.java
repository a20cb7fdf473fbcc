package unnamed;

import android.content.Context;

/** The context the bundling banner builds its intents with. */
public final class BannerContext {
    public final Context context;

    public BannerContext(Context context) {
        this.context = context;
    }
}
