/*
 * Makes a new PlsNavigator on each get call, built on the context that the context provider
 * returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides a PlsNavigator on the screen's context.
 */
public final class PlsNavigatorFactory implements Factory<PlsNavigator> {
    private final Provider<Context> contextProvider;

    private PlsNavigatorFactory(Provider<Context> contextProvider, Provider configProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<PlsNavigator> create(Provider<Context> contextProvider, Provider configProvider) {
        return new PlsNavigatorFactory(contextProvider, configProvider);
    }

    @Override
    public PlsNavigator get() {
        // The navigator starts its activities from this context.
        return new PlsNavigator(this.contextProvider.get());
    }
}
