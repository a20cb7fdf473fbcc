package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The follow flags of a service (the app-wide defaults; the sources only need to exist). */
public final class SessionFactory implements Factory<FollowFlags> {
    private SessionFactory() {
    }

    public static Factory<FollowFlags> create(Provider<?>... sources) {
        return new SessionFactory();
    }

    @Override
    public FollowFlags get() {
        return new FollowFlags();
    }
}
