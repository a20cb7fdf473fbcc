/*
 * Copies one value from each of five providers into the matching LoggingTarget fields. create
 * builds the injector once, and injectMembers can then be called for each target.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets the members of a LoggingTarget. */
public final class LoggingTargetMembersInjector implements MembersInjector<LoggingTarget> {
    /**
     * Each provider is asked again on every injectMembers call, so whether targets share an
     * instance depends on the provider.
     */
    private final Provider<ScreenTracker> screenTracker;
    private final Provider<Flags> flags;
    private final Provider<TimeSource> timeSource;
    private final Provider<ContextLogger> contextLogger;
    private final Provider<DefaultLogger> defaultLogger;

    private LoggingTargetMembersInjector(Provider<ScreenTracker> screenTracker, Provider<Flags> flags, Provider<TimeSource> timeSource, Provider<ContextLogger> contextLogger, Provider<DefaultLogger> defaultLogger) {
        this.screenTracker = screenTracker;
        this.flags = flags;
        this.timeSource = timeSource;
        this.contextLogger = contextLogger;
        this.defaultLogger = defaultLogger;
    }

    public static MembersInjector<LoggingTarget> create(Provider<ScreenTracker> screenTracker, Provider<Flags> flags, Provider<TimeSource> timeSource, Provider<ContextLogger> contextLogger, Provider<DefaultLogger> defaultLogger) {
        return new LoggingTargetMembersInjector(screenTracker, flags, timeSource, contextLogger, defaultLogger);
    }

    @Override
    public void injectMembers(LoggingTarget target) {
        Preconditions2.checkNotNull(target);
        // Fields are set in declaration order; if a provider throws, the fields before it are
        // already set and the later ones keep their old values.
        target.screenTracker = screenTracker.get();
        target.flags = flags.get();
        target.timeSource = timeSource.get();
        target.contextLogger = contextLogger.get();
        target.defaultLogger = defaultLogger.get();
    }
}
