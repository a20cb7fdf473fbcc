package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;

/** The callbacks of the loader that waits for pending sign-in results. */
public interface LoaderCallbacks {
    Loader<Void> onCreateLoader(Bundle args);

    void onLoadFinished(Object data);

    void onLoaderReset();
}
