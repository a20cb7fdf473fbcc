/*
 * Success callback for a connectivity-triggered token fetch; it logs a fixed message and leaves
 * out the token value.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class ConnectivityTokenSuccessListener
    implements Action1<String>
{

    ConnectivityTokenSuccessListener()
    {
    }

    @Override
    public final void call(String userToken)
    {
        Logger.info("Token fetched successfully", new Object[0]);
    }
}
