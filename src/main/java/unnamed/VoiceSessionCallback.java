package unnamed;

/**
 * Tells the session that the voice screen stopped listening before the end (it went to the
 * background): the session is idle again, to start anew when the screen comes back. Its members
 * come from the request component.
 */
public class VoiceSessionCallback {
    public VoiceSessionStore store;

    public void onListeningStopped() {
        store.cancel();
    }
}
