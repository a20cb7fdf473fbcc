package unnamed;

import com.spotify.base.java.logging.Logger;

/**
 * A failed autoplay-enabled query counts as "not enabled", so no station starts.
 */
final class AutoplayEnabledErrorFallback implements rmp {
    @Override
    public final Object call(Object obj) {
        Logger.warn((Throwable) obj, "AutoPlay: autoplay-enabled query failed");
        return Boolean.FALSE;
    }
}
