package unnamed;

import android.content.Context;
import javax.inject.Provider;

/**
 * Creates a fresh broadcaster on each get(), bound to the Context the provider returns at that
 * time.
 */
public final class FeatureErrorBroadcasterFactory implements pqq<FeatureErrorBroadcaster> {
    private final Provider<Context> contextProvider;

    private FeatureErrorBroadcasterFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static pqq<FeatureErrorBroadcaster> create(Provider<Context> contextProvider) {
        return new FeatureErrorBroadcasterFactory(contextProvider);
    }

    @Override
    public final FeatureErrorBroadcaster get() {
        return new FeatureErrorBroadcaster(this.contextProvider.get());
    }
}
