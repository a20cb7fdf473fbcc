/*
 * An Rx action that rejects a missing user token, so that a chain calling it fails instead of
 * going on without a token.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.TokenException;

import rx.exceptions.OnErrorThrowable;
import rx.functions.Action1;

final class TokenPresenceValidator
    implements Action1<String>
{

    TokenPresenceValidator()
    {
    }

    @Override
    public final void call(String userToken)
    {
        // TextUtils.isEmpty is true for null as well as for "".
        if (TextUtils.isEmpty(userToken))
        {
            // OnErrorThrowable.from wraps the TokenException so that Rx delivers it to the
            // subscriber's onError.
            throw OnErrorThrowable.from(new TokenException("Token is empty or expired"));
        } else
        {
            return;
        }
    }
}
