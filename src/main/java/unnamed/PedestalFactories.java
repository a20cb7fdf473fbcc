/*
 * Hands out Pedestals from one shared factory instance, but get() builds a fresh Pedestal on every
 * call, so no two callers share one.
 */
package unnamed;

import dagger.internal.Factory;

/** Provides a new Pedestal for each graph. */
public final class PedestalFactories implements Factory<Pedestal> {
    private static final PedestalFactories INSTANCE = new PedestalFactories();

    public static Factory<Pedestal> create() {
        return INSTANCE;
    }

    @Override
    public Pedestal get() {
        return new Pedestal();
    }
}
