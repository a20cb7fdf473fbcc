package unnamed;

import javax.inject.Provider;

/** A provider written by hand inside a component (for example one that makes a new builder on each get). */
public abstract class AbstractProvider<T> implements Provider<T> {
    @Override
    public abstract T get();
}
