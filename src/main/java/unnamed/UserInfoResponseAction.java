/*
 * Rx callback that logs, at debug level, the status of each response received for a user info
 * request.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.model.Response;
import rx.functions.Action1;

public final class UserInfoResponseAction implements Action1<Response> {
    @Override
    public final void call(final Response response) {
        Logger.debug("(%s) User info request sent", response.status());
    }
}
