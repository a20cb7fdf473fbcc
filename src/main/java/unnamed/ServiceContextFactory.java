package unnamed;

import android.app.Service;

import javax.inject.Provider;

/** The Service a service component was made for (the one its ServiceModule holds). */
public final class ServiceContextFactory {
    private ServiceContextFactory() {
    }

    public static Provider<Service> create(ServiceModule module) {
        return ServiceFactory.create(module);
    }
}
