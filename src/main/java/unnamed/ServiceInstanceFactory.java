/*
 * Dagger factory that hands out the Service held by the given ServiceModule, reading the module's
 * field on each get.
 */
package unnamed;

import android.app.Service;
import dagger.internal.Factory;

/**
 * Provides the service that a ServiceModule was made for.
 */
public final class ServiceInstanceFactory implements Factory<Service> {
    private final ServiceModule module;

    private ServiceInstanceFactory(ServiceModule module) {
        this.module = module;
    }

    public static Factory<Service> create(ServiceModule module) {
        return new ServiceInstanceFactory(module);
    }

    @Override
    public Service get() {
        // A module whose service is null makes get throw instead of returning null.
        return Preconditions3.checkNotNull(this.module.service, "Cannot return null from a non-@Nullable @Provides method");
    }
}
