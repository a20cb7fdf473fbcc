package unnamed;

import android.content.Context;
import android.net.Uri;

/** Opens where an ad leads. */
public interface ActionLauncher {
    /** Opens the link in whatever app handles it (AdsRegistry.launch). */
    ActionLauncher DEFAULT = new ActionLauncher() {
        @Override
        public void launch(Context context, Uri uri) {
            AdsRegistry.launch(context, uri);
        }
    };

    void launch(Context context, Uri uri);
}
