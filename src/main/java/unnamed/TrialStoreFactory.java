/*
 * Builds a new TrialStore on each get() from the context the provider gives at that moment. Each
 * store reads its preferences through the service locator while it is constructed, so the locator
 * must be set up before get() is called.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrialStoreFactory implements Factory<TrialStore> {
    private final Provider<Context> contextProvider;

    private TrialStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<TrialStore> create(Provider<Context> contextProvider) {
        return new TrialStoreFactory(contextProvider);
    }

    @Override
    public TrialStore get() {
        return new TrialStore(contextProvider.get());
    }
}
