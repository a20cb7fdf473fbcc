/*
 * Error handler for the ad subscription in handleEvent; it debug-logs the throwable's toString.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

import rx.functions.Action1;

final class PromotedTrackErrorLogger implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        Logger.debug("PTB: PromotedTrackPresenter - %s", throwable.toString());
    }
}
