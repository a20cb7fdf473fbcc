/*
 * Fills the four injected fields of a LightLoggingTarget from providers captured when create
 * builds the injector. Each injectMembers call asks every provider for a value at that moment and
 * writes it straight into the target's fields, so the target's fields must be reachable from this
 * package.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets the members of a LightLoggingTarget. */
public final class LightLoggingTargetMembersInjector implements MembersInjector<LightLoggingTarget> {
    private final Provider<ScreenTracker> screenTracker;
    private final Provider<Flags> flags;
    private final Provider<TimeSource> timeSource;
    private final Provider<ContextLogger> contextLogger;

    /**
     * Private, so create is the only way to get an injector; it keeps the providers, not their
     * values.
     */
    private LightLoggingTargetMembersInjector(Provider<ScreenTracker> screenTracker, Provider<Flags> flags, Provider<TimeSource> timeSource, Provider<ContextLogger> contextLogger) {
        this.screenTracker = screenTracker;
        this.flags = flags;
        this.timeSource = timeSource;
        this.contextLogger = contextLogger;
    }

    public static MembersInjector<LightLoggingTarget> create(Provider<ScreenTracker> screenTracker, Provider<Flags> flags, Provider<TimeSource> timeSource, Provider<ContextLogger> contextLogger) {
        return new LightLoggingTargetMembersInjector(screenTracker, flags, timeSource, contextLogger);
    }

    @Override
    public void injectMembers(LightLoggingTarget target) {
        Preconditions2.checkNotNull(target);
        // get is called once per injection, so each target receives whatever its provider returns
        // at that time.
        target.screenTracker = screenTracker.get();
        target.flags = flags.get();
        target.timeSource = timeSource.get();
        target.contextLogger = contextLogger.get();
    }
}
