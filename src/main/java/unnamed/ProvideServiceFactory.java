/*
 * Returns the Service held in a ServiceModule's service field.
 */
package unnamed;

import android.app.Service;

import dagger.internal.Factory;

/** Provides the service a {@link ServiceModule} was built for. */
public final class ProvideServiceFactory implements Factory<Service> {
    private final ServiceModule module;

    private ProvideServiceFactory(ServiceModule module) {
        this.module = module;
    }

    public static Factory<Service> create(ServiceModule module) {
        return new ProvideServiceFactory(module);
    }

    /**
     * The field is read at each get with no check, so whatever it holds, null included, is
     * returned as it is.
     */
    @Override
    public Service get() {
        return module.service;
    }
}
