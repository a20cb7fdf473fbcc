package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;

/** A screen's view of the session: the app's session state, over its SessionApi. */
public class SessionService {
    final SessionApi api;
    private final Observable<SessionState> sessionState;

    public SessionService(SessionApi api, Observable<SessionState> sessionState) {
        this.api = api;
        this.sessionState = sessionState;
    }

    public Observable<SessionState> sessionState() {
        return sessionState;
    }

    /** Opens a link from the screen: the system shows it (a web page in the browser). */
    public void openUri(HostActivity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
