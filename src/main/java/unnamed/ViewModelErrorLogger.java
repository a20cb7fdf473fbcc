/*
 * Error action that logs a throwable together with the key whose view model failed;
 * BaseHubsFragment attaches it through doOnError.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class ViewModelErrorLogger implements Action1<Throwable> {
    private String key;

    ViewModelErrorLogger(String key) {
        this.key = key;
    }

    @Override
    public final void call(Throwable t) {
        Logger.error(t, "Error constructing view model from %s", this.key);
    }
}
