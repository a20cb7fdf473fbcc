/*
 * Success handler for the subscription that clears the preroll and watch-now slots; it debug-logs
 * the status of each Response received.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Response;

import rx.functions.Action1;

final class PrerollClearSuccessCallback implements Action1<Response> {

    @Override
    public void call(Response response) {
        Logger.debug("PTB preroll slots successfully cleared with response: %d", response.getStatus());
    }
}
