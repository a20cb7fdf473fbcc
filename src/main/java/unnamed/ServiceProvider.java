/*
 * Hands the graph the Service held by a ServiceModule; create runs the module through
 * Preconditions2.checkNotNull first.
 */
package unnamed;

import android.app.Service;

import dagger.internal.Factory;

/** Provides the service a service component was made for. */
public final class ServiceProvider implements Factory<Service> {
    private final ServiceModule module;

    private ServiceProvider(ServiceModule module) {
        this.module = module;
    }

    public static Factory<Service> create(ServiceModule module) {
        return new ServiceProvider(Preconditions2.checkNotNull(module));
    }

    @Override
    public Service get() {
        // Read on each call, not cached at creation.
        return this.module.service;
    }
}
