/*
 * Dagger factory that builds a new default-wording dialog factory on every get(), reading the
 * Context from its provider at that moment rather than keeping one.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExplicitContentDialogFactoryImplFactory implements Factory<ExplicitContentDialogFactoryImpl> {
    /**
     * Set once in the static initializer from desiredAssertionStatus(); when true the null check
     * is skipped, so a null provider is stored and fails only when get() calls it.
     */
    private static boolean $assertionsDisabled;

    private final Provider<Context> contextProvider;

    private ExplicitContentDialogFactoryImplFactory(Provider<Context> contextProvider) {
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        } else {
            this.contextProvider = contextProvider;
        }
    }

    public static Factory<ExplicitContentDialogFactoryImpl> create(Provider<Context> contextProvider) {
        return new ExplicitContentDialogFactoryImplFactory(contextProvider);
    }

    @Override
    public final ExplicitContentDialogFactoryImpl get() {
        return new ExplicitContentDialogFactoryImpl(this.contextProvider.get());
    }

    static {
        $assertionsDisabled = !ExplicitContentDialogFactoryImplFactory.class.desiredAssertionStatus();
    }
}
