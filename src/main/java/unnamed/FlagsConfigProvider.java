/*
 * Supplies a new FlagsConfig that pairs the current Flags with one boolean, both fetched on every
 * get(). The constructor is private, so create() is the only way to build this factory.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlagsConfigProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Boolean> booleanProvider;
    private final Provider<Flags> flagsProvider;

    static {
        boolean disabled = !FlagsConfigProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * Each argument is null-checked only when assertions are enabled for this class.
     */
    private FlagsConfigProvider(Provider<Flags> flagsProvider, Provider<Boolean> booleanProvider) {
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!assertionsDisabled && booleanProvider == null) {
            throw new AssertionError();
        }
        this.booleanProvider = booleanProvider;
    }

    public static Factory<FlagsConfig> create(Provider<Flags> flagsProvider, Provider<Boolean> booleanProvider) {
        return new FlagsConfigProvider(flagsProvider, booleanProvider);
    }

    @Override
    public final Object get() {
        // The Flags provider is called first. Unboxing the Boolean throws NullPointerException if
        // its provider returns null.
        return Preconditions.checkNotNull(new FlagsConfig(this.flagsProvider.get(), this.booleanProvider.get().booleanValue()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
