// Alias decision: pqr is dagger.internal.InstanceFactory's create (a provider of one fixed instance).
// Static-only helper class, no call-site edits.
package unnamed;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

final class pqr {
    private pqr() {
    }

    static <T> Factory<T> a(T instance) {
        return InstanceFactory.create(instance);
    }
}
