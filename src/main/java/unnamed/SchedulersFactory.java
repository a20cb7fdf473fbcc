package unnamed;

import dagger.internal.Factory;

/** The app's schedulers (the set the Application registers with ServiceLocator). */
public final class SchedulersFactory implements Factory<Schedulers> {
    private static final SchedulersFactory INSTANCE = new SchedulersFactory();

    private SchedulersFactory() {
    }

    public static Factory<Schedulers> create() {
        return INSTANCE;
    }

    @Override
    public Schedulers get() {
        return ServiceLocator.get(Schedulers.class);
    }
}
