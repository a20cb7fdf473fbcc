/*
 * Dagger factory that builds a new alternate-wording dialog factory on every get(), reading the
 * Context from its provider at that moment rather than keeping one.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExplicitContentDialogFactoryAltImplFactory implements Factory<ExplicitContentDialogFactoryAltImpl> {
    /**
     * Set once in the static initializer from desiredAssertionStatus(); when true the null check
     * is skipped, so a null provider is kept and only fails when get() calls it.
     */
    private static boolean $assertionsDisabled;

    private final Provider<Context> contextProvider;

    private ExplicitContentDialogFactoryAltImplFactory(Provider<Context> contextProvider) {
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        } else {
            this.contextProvider = contextProvider;
        }
    }

    public static Factory<ExplicitContentDialogFactoryAltImpl> create(Provider<Context> contextProvider) {
        return new ExplicitContentDialogFactoryAltImplFactory(contextProvider);
    }

    @Override
    public final ExplicitContentDialogFactoryAltImpl get() {
        return new ExplicitContentDialogFactoryAltImpl(this.contextProvider.get());
    }

    static {
        $assertionsDisabled = !ExplicitContentDialogFactoryAltImplFactory.class.desiredAssertionStatus();
    }
}
