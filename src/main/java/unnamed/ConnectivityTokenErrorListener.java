/*
 * Error callback for a connectivity-triggered token fetch; it logs a fixed message and discards
 * the throwable.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class ConnectivityTokenErrorListener
    implements Action1<Throwable>
{

    ConnectivityTokenErrorListener()
    {
    }

    @Override
    public final void call(Throwable throwable)
    {
        Logger.error("Failed to fetch partner user token", new Object[0]);
    }
}
