/*
 * A session is ready only when it is logged in and the username, country code and product type are
 * all non-empty; TextUtils.isEmpty treats null as empty.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.service.session.SessionState;

public final class SessionValidator
{

    public static boolean isSessionReady(SessionState sessionstate)
    {
        return sessionstate.isLoggedIn() && !TextUtils.isEmpty(sessionstate.getUsername()) && !TextUtils.isEmpty(sessionstate.getCountryCode()) && !TextUtils.isEmpty(sessionstate.getProductType());
    }
}
