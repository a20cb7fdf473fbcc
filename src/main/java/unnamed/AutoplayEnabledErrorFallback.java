package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Func1;

/**
 * A failed autoplay-enabled query counts as "not enabled", so no station starts.
 */
final class AutoplayEnabledErrorFallback implements Func1 {
    @Override
    public final Object call(Object obj) {
        Logger.warn((Throwable) obj, "AutoPlay: autoplay-enabled query failed");
        return Boolean.FALSE;
    }
}
