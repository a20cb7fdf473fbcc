/*
 * Builds a new TrialSessionStore on each get() from a policy and a trial store, each fetched from
 * its provider at call time.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrialSessionStoreFactory implements Factory<TrialSessionStore> {
    private final Provider<TrialSessionPolicy> policyProvider;
    private final Provider<TrialStore> storeProvider;

    private TrialSessionStoreFactory(Provider<TrialSessionPolicy> policyProvider, Provider<TrialStore> storeProvider) {
        this.policyProvider = policyProvider;
        this.storeProvider = storeProvider;
    }

    public static Factory<TrialSessionStore> create(Provider<TrialSessionPolicy> policyProvider, Provider<TrialStore> storeProvider) {
        return new TrialSessionStoreFactory(policyProvider, storeProvider);
    }

    @Override
    public TrialSessionStore get() {
        // Nothing is cached here. How many policies and stores exist depends only on the providers
        // given to create.
        return new TrialSessionStore(policyProvider.get(), storeProvider.get());
    }
}
