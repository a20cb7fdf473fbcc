/*
 * Error handler for the stop() pipeline in PromotedTrackPresenter; it only debug-logs the failure
 * message.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

import rx.functions.Action1;

final class PlaybackErrorLogger implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        Logger.debug("Unable to play promoted track: %s ", throwable.getMessage());
    }
}
