package unnamed;

import dagger.internal.Factory;

/** Provides a ScreenStateMonitor (graphs cache it with Providers.cached). */
public enum ScreenStateMonitorFactory implements Factory<ScreenStateMonitor> {
    INSTANCE;

    public static Factory<ScreenStateMonitor> create() {
        return INSTANCE;
    }

    @Override
    public ScreenStateMonitor get() {
        return new ScreenStateMonitor();
    }
}
