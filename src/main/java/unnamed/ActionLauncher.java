package unnamed;

import android.content.Context;
import android.net.Uri;

/** Opens where an ad leads. */
public interface ActionLauncher {
    void launch(Context context, Uri uri);
}
