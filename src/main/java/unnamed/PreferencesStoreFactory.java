/*
 * Dagger factory that builds a PreferencesStore on the file named by NAME each time get is called.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the preferences where the swipe screen keeps the tracks the user liked. */
public final class PreferencesStoreFactory implements Factory<PreferencesStore> {
    static final String NAME = "nft_onboarding_swipes";
    private final Provider<Context> contextProvider;

    private PreferencesStoreFactory(Provider<Context> contextProvider) {
        // A null provider fails here, when the factory is created, rather than on the first get.
        this.contextProvider = Preconditions3.checkNotNull(contextProvider, "contextProvider");
    }

    public static Factory<PreferencesStore> create(Provider<Context> contextProvider) {
        return new PreferencesStoreFactory(contextProvider);
    }

    @Override
    public PreferencesStore get() {
        // Nothing is cached: each get builds a new wrapper, but all of them open the same named
        // file.
        return new PreferencesStore(contextProvider.get(), NAME);
    }
}
