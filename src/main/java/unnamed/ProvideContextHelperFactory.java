/*
 * Dagger factory that supplies a LocalBroadcastManager. Each get() asks the context provider for a
 * Context and returns LocalBroadcastManager.getInstance for it, which the support library keeps as
 * a single shared instance per process.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import android.support.v4.content.LocalBroadcastManager;
import dagger.internal.Factory;

public final class ProvideContextHelperFactory implements Factory<LocalBroadcastManager> {
    private final Provider<Context> contextProvider;

    private ProvideContextHelperFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<LocalBroadcastManager> create(Provider<Context> contextProvider) {
        return new ProvideContextHelperFactory(contextProvider);
    }

    @Override
    public final LocalBroadcastManager get() {
        // getInstance keeps the application context of the Context it receives, so an activity
        // context passed here is not retained.
        return Preconditions3.checkNotNull(
                LocalBroadcastManager.getInstance(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
