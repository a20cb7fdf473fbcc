package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

/** The session the curation loaders are configured for (they read its user name). */
public final class ResolverPlayerConfig {

    private SessionState session;

    public ResolverPlayerConfig(SessionState session) {
        this.session = session;
    }

    /** The configuration of the current session, read when it is first asked for. */
    public ResolverPlayerConfig() {
        this(null);
    }

    public SessionState getSession() {
        if (session == null) {
            session = ServiceLocator.get(NavigationObservableHolder.class).observable.toBlocking().first();
        }
        return session;
    }
}
