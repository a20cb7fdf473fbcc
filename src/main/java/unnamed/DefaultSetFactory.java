package unnamed;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

/** The empty multibound set: nothing contributes elements to it. */
public final class DefaultSetFactory {
    private DefaultSetFactory() {
    }

    public static <T> Factory<Set<T>> create() {
        return new Factory<Set<T>>() {
            @Override
            public Set<T> get() {
                return Collections.emptySet();
            }
        };
    }
}
