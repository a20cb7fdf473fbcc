/*
 * Dagger factory whose get reads a Flags instance from the injected provider and returns the
 * Boolean that FlagsHelper2.computeBoolean derives from it. The flag is recomputed on every get,
 * and instances are made only through create.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provides a Boolean which is the result of FlagsHelper2.computeBoolean.
 */
public final class FlagsBooleanProvider implements Factory {

    private final Provider<Flags> flagsProvider;

    private FlagsBooleanProvider(Provider<Flags> flagsProvider) {
        // The null check runs only when assertions are enabled for this class, as recorded in
        // noAssertions.
        if (!noAssertions && flagsProvider == null)
            throw new AssertionError();
        this.flagsProvider = flagsProvider;
    }

    private static boolean noAssertions = !FlagsBooleanProvider.class.desiredAssertionStatus();

    public static Factory<Boolean> create(Provider<Flags> flagsProvider) {
        return new FlagsBooleanProvider(flagsProvider);
    }


    @Override
    public final Object get() {
        return Preconditions2.checkNotNull(
                Boolean.valueOf(
                    FlagsHelper2.computeBoolean(
                        flagsProvider.get()
                    )
                ),
                "Cannot return null from a non-@Nullable @Provides method"
            );
    }
}
