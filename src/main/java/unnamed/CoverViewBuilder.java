package unnamed;

import android.content.Context;

/** Makes the cover drawable of the driving now-playing area. */
public final class CoverViewBuilder {
    private final Context context;

    public CoverViewBuilder(Context context) {
        this.context = context;
    }

    public CoverView build() {
        return new CoverView(context);
    }
}
