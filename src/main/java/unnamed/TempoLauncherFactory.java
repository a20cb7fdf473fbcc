/*
 * Dagger factory producing a TempoLauncher from five providers. create stores the providers, and
 * every get call asks each provider again and builds a new launcher, so nothing is kept between
 * calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TempoLauncherFactory implements Factory {

    /**
     * Negated assertion status of the class, so the null checks on the providers only throw when
     * assertions are enabled; with assertions off a null provider is stored and throws
     * NullPointerException once get calls it.
     */
    private static boolean assertionsDisabled = !TempoLauncherFactory.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;
    private final Provider<EventLogger> loggerProvider;
    private final Provider<String> usernameProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<Bundle> extrasProvider;

    private TempoLauncherFactory(
            final Provider<Context> contextProvider,
            final Provider<EventLogger> loggerProvider,
            final Provider<String> usernameProvider,
            final Provider<Flags> flagsProvider,
            final Provider<Bundle> extrasProvider) {

        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }

        this.contextProvider = contextProvider;

        if (!assertionsDisabled && loggerProvider == null) {
            throw new AssertionError();
        }

        this.loggerProvider = loggerProvider;

        if (!assertionsDisabled && usernameProvider == null) {
            throw new AssertionError();
        }

        this.usernameProvider = usernameProvider;

        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }

        this.flagsProvider = flagsProvider;

        if (!assertionsDisabled && extrasProvider == null) {
            throw new AssertionError();
        }

        this.extrasProvider = extrasProvider;
    }

    public static Factory<TempoLauncher> create(
            final Provider<Context> contextProvider,
            final Provider<EventLogger> loggerProvider,
            final Provider<String> usernameProvider,
            final Provider<Flags> flagsProvider,
            final Provider<Bundle> extrasProvider) {

        return new TempoLauncherFactory(contextProvider, loggerProvider, usernameProvider,
                flagsProvider, extrasProvider);
    }

    @Override
    public Object get() {
        // The providers are read in the order context, logger, username, flags, extras, matching
        // the TempoLauncher constructor; a null from any of them goes on to
        // Preconditions2.checkNotNull there.
        return new TempoLauncher(
                this.contextProvider.get(),
                this.loggerProvider.get(),
                this.usernameProvider.get(),
                this.flagsProvider.get(),
                this.extrasProvider.get());
    }
}
