package unnamed;

import android.app.Service;

import javax.inject.Provider;

/**
 * Creates one service for ServiceLocator (the ServiceModule2$N factories and bindProvider). The
 * static create is the service components' provider of the Service that a ServiceModule holds.
 */
public interface ServiceFactory<T> {
    T create();

    static Provider<Service> create(final ServiceModule module) {
        return new Provider<Service>() {
            @Override
            public Service get() {
                return module.service;
            }
        };
    }
}
