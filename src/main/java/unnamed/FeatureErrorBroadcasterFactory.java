/*
 * Gives each get a new FeatureErrorBroadcaster over the provider's current Context. The assert on
 * the provider runs only when assertions are enabled.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureErrorBroadcasterFactory implements Factory<FeatureErrorBroadcaster> {
    private final Provider<Context> contextProvider;

    private FeatureErrorBroadcasterFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<FeatureErrorBroadcaster> create(Provider<Context> contextProvider) {
        return new FeatureErrorBroadcasterFactory(contextProvider);
    }

    @Override
    public final FeatureErrorBroadcaster get() {
        // A fresh broadcaster is made per call; none is cached here.
        return new FeatureErrorBroadcaster(this.contextProvider.get());
    }
}
