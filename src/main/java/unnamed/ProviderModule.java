package unnamed;

import java.util.Set;

import javax.inject.Provider;

/** The (empty) set of user-context clients an activity graph's UserContext starts with (see ComponentHelper). */
final class ProviderModule {
    private ProviderModule() {
    }

    static Provider<Set<Object>> create() {
        return ComponentHelper.create();
    }
}
