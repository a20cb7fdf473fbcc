package unnamed;

import dagger.internal.Factory;

import java.util.Set;

/**
 * The default (empty) set of session listeners that the activity components hand to the
 * navigator and user-context factories.
 */
public final class SessionDefaultsFactory {
    private SessionDefaultsFactory() {
    }

    public static <T> Factory<Set<T>> create() {
        return DefaultSetFactory.create();
    }
}
