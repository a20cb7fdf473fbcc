package unnamed;

import java.util.Set;

import javax.inject.Provider;

/** The (empty) set of user-context clients a service component's UserContext starts with. */
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static Provider<Set<Object>> create() {
        return DefaultSetFactory.create();
    }
}
