package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

/** The session the curation loaders are configured for (they read its user name). */
public final class ResolverPlayerConfig {

    private final SessionState session;

    public ResolverPlayerConfig(SessionState session) {
        this.session = session;
    }

    public SessionState getSession() {
        return session;
    }
}
