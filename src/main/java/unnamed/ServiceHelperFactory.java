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
        // The helper takes nothing from the context: it looks up what it uses when it acts.
        return ProvisionChecks.checkNotNull(new ServiceHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /** The helper for a screen's context; the second provider is the graph's service binding, unused. */
    public static BindingFactory<ServiceHelper> create(Provider<Context> contextProvider, Provider<?> serviceProvider) {
        return new ServiceHelperFactory(new LoggerParams(null, null), contextProvider);
    }

    /** The helper for a screen's context. */
    public static BindingFactory<ServiceHelper> create(Provider<Context> contextProvider) {
        return new ServiceHelperFactory(new LoggerParams(null, null), contextProvider);
    }

    public static BindingFactory<ServiceHelper> create(LoggerParams params, Provider<Context> contextProvider) {
        return new ServiceHelperFactory(params, contextProvider);
    }

    /** For graphs that have no context to give: the helper needs none (a new one per get()). */
    public static BindingFactory<ServiceHelper> create() {
        return new BindingFactory<ServiceHelper>() {
            @Override
            public ServiceHelper get() {
                return new ServiceHelper();
            }
        };
    }
}
