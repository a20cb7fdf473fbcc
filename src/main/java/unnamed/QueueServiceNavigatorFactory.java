package unnamed;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provides the context the queue service shows its toasts and sends its broadcasts from (the
 * service itself).
 */
public final class QueueServiceNavigatorFactory implements Factory<Context> {
    private final Provider<Context> contextProvider;

    private QueueServiceNavigatorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<Context> create(Provider<Context> contextProvider) {
        return new QueueServiceNavigatorFactory(contextProvider);
    }

    @Override
    public Context get() {
        return this.contextProvider.get();
    }
}
