/*
 * Holds the session-state source and the resolver that DisplayNamePresenter and
 * DisplayNameRequestFunc read to send a display-name change for the current user.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

public final class DisplayNameDependencies {
    final RxResolver resolver;
    final NavigationObservableHolder sessionProvider;

    public DisplayNameDependencies(NavigationObservableHolder sessionProvider, RxResolver resolver) {
        this.sessionProvider = sessionProvider;
        this.resolver = resolver;
    }
}
