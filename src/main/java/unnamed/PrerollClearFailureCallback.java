/*
 * Error handler for the preroll-clearing subscription in PromotedTrackPresenter; it only writes a
 * debug log.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

import rx.functions.Action1;

final class PrerollClearFailureCallback implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        Logger.debug("PTB failed to clear preroll slots");
    }
}
