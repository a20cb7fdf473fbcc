// Alias decision: InstanceProviders is dagger.internal.InstanceFactory's create (a provider of one fixed instance).
// Static-only helper class, no call-site edits.
package unnamed;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

final class InstanceProviders {
    private InstanceProviders() {
    }

    static <T> Factory<T> create(T instance) {
        return InstanceFactory.create(instance);
    }

    static <T> Factory<T> of(T instance) {
        return InstanceFactory.create(instance);
    }
}
