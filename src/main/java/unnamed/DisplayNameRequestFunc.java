/*
 * Maps a session state to a display-name PUT for that state's current user. The user name is
 * URL-encoded as UTF-8 and placed in the identity path, and the new name's UTF-8 bytes form the
 * body. The resolver from DisplayNameDependencies sends the request and returns the response
 * stream.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.service.session.SessionState;
import rx.Observable;
import rx.functions.Func1;

final class DisplayNameRequestFunc implements Func1<SessionState, Observable<Response>> {
    private DisplayNameDependencies dependencies;
    private String displayName;

    DisplayNameRequestFunc(DisplayNameDependencies displayNameDependencies, String displayName) {
        this.dependencies = displayNameDependencies;
        this.displayName = displayName;
    }

    @Override
    public final Observable<Response> call(SessionState sessionState) {
        String encodedUser = UrlEncoder.encode(sessionState.getCurrentUser(), Charsets.UTF_8);
        Request request = new Request("PUT", String.format("hm://identity/v1/user/%s/display_name", encodedUser));
        request.setBody(this.displayName.getBytes(Charsets.UTF_8));
        return this.dependencies.resolver.resolve(request);
    }
}
