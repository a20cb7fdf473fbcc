/*
 * A provider that builds a new ServiceHolder around whatever its SessionService provider returns,
 * on every get call; instances come only from create.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceHolderFactory implements Factory<ServiceHolder> {

    private final Provider<SessionService> serviceProvider;

    private ServiceHolderFactory(Provider<SessionService> serviceProvider) {
        // This check runs only when assertions are enabled.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<ServiceHolder> create(Provider<SessionService> serviceProvider) {
        return new ServiceHolderFactory(serviceProvider);
    }

    @Override
    public final ServiceHolder get() {
        return new ServiceHolder(serviceProvider.get());
    }
}
