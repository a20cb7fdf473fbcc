/*
 * Builds a new TrialPolicy on each get() around a session store that the provider supplies at that
 * moment.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrialPolicyFactory implements Factory<TrialPolicy> {
    private final Provider<TrialSessionStore> sessionStoreProvider;

    private TrialPolicyFactory(Provider<TrialSessionStore> sessionStoreProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static Factory<TrialPolicy> create(Provider<TrialSessionStore> sessionStoreProvider) {
        return new TrialPolicyFactory(sessionStoreProvider);
    }

    @Override
    public TrialPolicy get() {
        // The provider is asked again on each call, so its scope decides whether policies share a
        // session store.
        return new TrialPolicy(sessionStoreProvider.get());
    }
}
