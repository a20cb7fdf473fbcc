/*
 * Creates a new CurationFlags on each get() from a context and a Flags object, each fetched from
 * its provider at that moment. The result is returned without a ProvisionChecks null check.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;

public final class CurationFlagsFactory implements BindingFactory<CurationFlags> {
    private static final boolean $assertionsDisabled = !CurationFlagsFactory.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;
    private final Provider<Flags> flagsProvider;

    /**
     * Null providers fail here only when assertions are enabled; otherwise get() throws
     * NullPointerException on reaching one.
     */
    private CurationFlagsFactory(Provider<Context> contextProvider, Provider<Flags> flagsProvider) {
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!$assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final CurationFlags get() {
        return new CurationFlags(this.contextProvider.get(), this.flagsProvider.get());
    }

    /**
     * Passes both providers unchanged to the private constructor.
     */
    public static BindingFactory<CurationFlags> create(Provider<Context> contextProvider, Provider<Flags> flagsProvider) {
        return new CurationFlagsFactory(contextProvider, flagsProvider);
    }
}
