/*
 * Success callback for an UPSELL step's token fetch; it logs a fixed message and leaves out the
 * token.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class TokenFetchSuccessListener
    implements Action1<String>
{

    TokenFetchSuccessListener()
    {
    }

    @Override
    public final void call(String userToken)
    {
        Logger.info("Token fetched successfully", new Object[0]);
    }
}
