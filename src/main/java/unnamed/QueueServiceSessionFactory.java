package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provides the feature flags the queue service checks (whether queueing is enabled).
 */
public final class QueueServiceSessionFactory implements Factory<FeatureFlags> {
    private final Provider featureFlagsProvider;

    private QueueServiceSessionFactory(Provider featureFlagsProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static Factory<FeatureFlags> create(Provider featureFlagsProvider) {
        return new QueueServiceSessionFactory(featureFlagsProvider);
    }

    @Override
    public FeatureFlags get() {
        return (FeatureFlags) this.featureFlagsProvider.get();
    }
}
