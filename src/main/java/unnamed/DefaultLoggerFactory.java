package unnamed;

import dagger.internal.Factory;

/** A default logger over the app's event log. */
public final class DefaultLoggerFactory implements Factory<DefaultLogger> {
    private DefaultLoggerFactory() {
    }

    public static Factory<DefaultLogger> create() {
        return new DefaultLoggerFactory();
    }

    @Override
    public DefaultLogger get() {
        return new DefaultLogger(new EventLogger3());
    }
}
