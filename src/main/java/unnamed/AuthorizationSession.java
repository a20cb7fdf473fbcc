/*
 * Contract to run an authorization request with a callback, cancel it, and read a cookie.
 */
package unnamed;

import com.spotify.mobile.android.sso.AuthorizationRequest;

import java.net.HttpCookie;

public interface AuthorizationSession {

    void authorize(AuthorizationRequest authorizationRequest, AuthorizationCallback authorizationCallback);

    void cancel();

    HttpCookie getCookie();
}
