package unnamed;

import dagger.internal.Factory;

/**
 * The main service's start mode: whether the system should restart it after killing it. Its
 * commands are one-shot player actions, so it is not restarted.
 */
public final class ServiceConfigFactory implements Factory<Boolean> {
    private static final ServiceConfigFactory INSTANCE = new ServiceConfigFactory();

    private ServiceConfigFactory() {
    }

    public static Factory<Boolean> create() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return Boolean.FALSE;
    }
}
