package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.spotify.android.flags.Flags;

/**
 * Builds a TempoLauncher from five providers.
 */
public final class TempoLauncherFactory implements Factory<TempoLauncher> {

    /**
     * False when assertions are enabled for this class, so the constructor null checks run only
     * under enabled assertions. With assertions off, a null provider is stored and fails on the
     * first get.
     */
    private static boolean assertionsDisabled = !TempoLauncherFactory.class.desiredAssertionStatus();
    private final Provider2<Context> contextProvider;
    private final Provider2<EventLogger> loggerProvider;
    private final Provider2<String> usernameProvider;
    private final Provider2<Flags> flagsProvider;
    private final Provider2<Bundle> extrasProvider;

    private TempoLauncherFactory(
            final Provider2<Context> contextProvider,
            final Provider2<EventLogger> loggerProvider,
            final Provider2<String> usernameProvider,
            final Provider2<Flags> flagsProvider,
            final Provider2<Bundle> extrasProvider) {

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
            final Provider2<Context> contextProvider,
            final Provider2<EventLogger> loggerProvider,
            final Provider2<String> usernameProvider,
            final Provider2<Flags> flagsProvider,
            final Provider2<Bundle> extrasProvider) {

        return new TempoLauncherFactory(contextProvider, loggerProvider, usernameProvider,
                flagsProvider, extrasProvider);
    }

    @Override
    public Object get() {
        // A new TempoLauncher is built on every call, querying each provider once. A provider
        // returning null makes the constructor's checkNotNull throw.
        return new TempoLauncher(
                this.contextProvider.get(),
                this.loggerProvider.get(),
                this.usernameProvider.get(),
                this.flagsProvider.get(),
                this.extrasProvider.get());
    }
}
