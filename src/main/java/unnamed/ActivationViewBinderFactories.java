package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new activation view on the page's context on every get (the pedestal and app context are not needed by it). */
public final class ActivationViewBinderFactories implements Factory<ActivationViewBinder> {
    private final Provider<Context> contextProvider;

    private ActivationViewBinderFactories(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<ActivationViewBinder> create(Provider<Context> contextProvider, Provider<Pedestal> pedestalProvider,
            Provider<?> appContextProvider) {
        return new ActivationViewBinderFactories(contextProvider);
    }

    @Override
    public ActivationViewBinder get() {
        return new ActivationViewBinder(contextProvider.get());
    }
}
