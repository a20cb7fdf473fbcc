/*
 * Error callback for an UPSELL step's token fetch; it logs a fixed message and discards the
 * throwable.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class TokenFetchErrorListener
    implements Action1<Throwable>
{

    TokenFetchErrorListener()
    {
    }

    @Override
    public final void call(Throwable throwable)
    {
        Logger.error("Failed to fetch partner user token", new Object[0]);
    }
}
