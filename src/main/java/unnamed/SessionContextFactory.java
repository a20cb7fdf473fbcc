package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** The session holder of an activity graph's session chain (see SessionProvidesFactory). */
final class SessionContextFactory {
    private SessionContextFactory() {
    }

    static Provider<NavigationObservableHolder> create(Provider<Context> contextProvider) {
        return SessionProvidesFactory.create(contextProvider);
    }
}
