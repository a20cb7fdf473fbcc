/*
 * Wraps one non-null instance in a Dagger factory whose get() returns that same object on every
 * call.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Providers of one given instance. */
public final class Instances {
    private Instances() {
    }

    public static <T> Factory<T> of(final T instance) {
        // A null instance fails here, when the factory is created, not later at get().
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new Factory<T>() {
            @Override
            public T get() {
                return instance;
            }
        };
    }
}
