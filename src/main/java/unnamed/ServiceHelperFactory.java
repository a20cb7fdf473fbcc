package unnamed;

import android.content.Context;
import javax.inject.Provider;

/**
 * Provides a new ServiceHelper per call from the injected context and a ServiceConfig.
 */
public final class ServiceHelperFactory implements BindingFactory<ServiceHelper> {
    private static final boolean $assertionsDisabled = !ServiceHelperFactory.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;

    private ServiceHelperFactory(LoggerParams params, Provider<Context> contextProvider) {
        if (!$assertionsDisabled && params == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    @Override
    public final ServiceHelper get() {
        // ServiceConfig is looked up through ServiceLocator when get() runs rather than passed in,
        // so it is whatever the locator returns at that moment.
        return (ServiceHelper) ProvisionChecks.checkNotNull(new ServiceHelper((Context) this.contextProvider.get(), (ServiceConfig) ServiceLocator.get(ServiceConfig.class)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingFactory<ServiceHelper> create(LoggerParams params, Provider<Context> contextProvider) {
        return new ServiceHelperFactory(params, contextProvider);
    }
}
