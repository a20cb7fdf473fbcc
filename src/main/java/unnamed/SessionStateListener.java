/*
 * Receives SessionState updates; added through MediaServiceSession.addSessionStateListener and
 * removed by removeListeners.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

public interface SessionStateListener {
    void onSessionState(SessionState state);
}
