/*
 * Supplies the app-wide ActivationStore by looking it up in ServiceLocator on each get(). create()
 * ignores its preferences provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The premium activation store, one for the app (ServiceLocator). */
public final class ActivationStoreFactory implements Factory<ActivationStore> {
    private ActivationStoreFactory() {
    }

    public static Factory<ActivationStore> create(Provider<?> preferences) {
        return new ActivationStoreFactory();
    }

    @Override
    public ActivationStore get() {
        // The lookup is repeated on every call; this factory keeps no reference of its own.
        return ServiceLocator.get(ActivationStore.class);
    }
}
