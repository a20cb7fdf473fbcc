/*
 * Dagger factory that builds a ShortcutUpdater from a fresh ShortcutBuilder and the Boolean update
 * policy, reading both from their providers on each get().
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutUpdaterFactory implements Factory<ShortcutUpdater> {
    private final Provider<ShortcutBuilder> builderProvider;
    private final Provider<Boolean> policyProvider;

    private ShortcutUpdaterFactory(Provider<ShortcutBuilder> builderProvider, Provider<Boolean> policyProvider) {
        this.builderProvider = builderProvider;
        this.policyProvider = policyProvider;
    }

    public static Factory<ShortcutUpdater> create(Provider<ShortcutBuilder> builderProvider,
            Provider<Boolean> policyProvider) {
        return new ShortcutUpdaterFactory(builderProvider, policyProvider);
    }

    @Override
    public ShortcutUpdater get() {
        // The policy Boolean is unboxed to a boolean here, so a provider that returns null throws
        // a NullPointerException.
        return new ShortcutUpdater(builderProvider.get(), policyProvider.get());
    }
}
