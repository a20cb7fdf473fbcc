// Alias decision: InstanceProvider is dagger.internal.InstanceFactory's create (a provider of one fixed instance).
// Static-only helper class, no call-site edits. As a type, InstanceProvider<T> was renamed to javax.inject.Provider<T> at its uses.
package unnamed;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

final class InstanceProvider {
    private InstanceProvider() {
    }

    static <T> Factory<T> create(T instance) {
        return InstanceFactory.create(instance);
    }

    static <T> Factory<T> of(T instance) {
        return InstanceFactory.create(instance);
    }
}
