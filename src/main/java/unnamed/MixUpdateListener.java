/*
 * Logs the URI a mix save returns, then runs the completion callback if one was given; unlike the
 * receiver inside updateMix, it does not store the URI.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

public final class MixUpdateListener implements Receiver<String> {
    private AnimationCallback callback;

    public MixUpdateListener(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(String uri) {
        Logger.debug("Successfully updated mix with uri: %s", new Object[]{uri});
        if (callback != null) {
            callback.onComplete();
        }
    }
}
