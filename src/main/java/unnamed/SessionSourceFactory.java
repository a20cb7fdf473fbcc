package unnamed;

import dagger.internal.Factory;

/** Provides a new SessionSource on every get() (graphs scope it with Providers.create). */
public enum SessionSourceFactory implements Factory<SessionSource> {
    INSTANCE;

    public static Factory<SessionSource> create() {
        return INSTANCE;
    }

    @Override
    public SessionSource get() {
        return new SessionSource();
    }
}
