/*
 * Builds a NavigationObservableHolder from the Context the provider supplies;
 * SessionContextFactory returns this factory as the first link of the activity graph's session
 * chain.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the session-state holder of a screen's context (its app's product-state subscription). */
public final class SessionProvidesFactory implements Factory<NavigationObservableHolder> {
    private final Provider<Context> contextProvider;

    private SessionProvidesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<NavigationObservableHolder> create(Provider<Context> contextProvider) {
        return new SessionProvidesFactory(contextProvider);
    }

    @Override
    public NavigationObservableHolder get() {
        // No scoping here: every call constructs a new holder.
        return new NavigationObservableHolder(contextProvider.get());
    }
}
