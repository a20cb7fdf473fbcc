/*
 * At each get, answers whether the provided context's current configuration is landscape.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides whether the screen is in landscape orientation.
 */
public final class ProvideBooleanFactory implements Factory<Boolean> {
    private final Provider<Context> contextProvider;

    private ProvideBooleanFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<Boolean> create(Provider<Context> contextProvider) {
        return new ProvideBooleanFactory(contextProvider);
    }

    /**
     * Nothing is cached, so after a rotation the next get reads the new configuration. Portrait,
     * square and undefined orientations all give false.
     */
    @Override
    public Boolean get() {
        return this.contextProvider.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
