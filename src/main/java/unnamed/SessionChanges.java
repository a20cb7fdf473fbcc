package unnamed;

/**
 * A signal that is active while the user's session is logged in.
 */
public class SessionChanges extends SignalBase {
    public SessionChanges() {
        super("SessionChanges");
    }

    public final void onSessionChanged(boolean loggedIn) {
        if (loggedIn) {
            activate();
        } else {
            deactivate();
        }
    }
}
