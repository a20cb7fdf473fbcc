/*
 * Dagger factory that builds a new ClusterUrisState on each get() call, handing it the
 * ClusterUrisService taken from its provider. Instances come only from the static create method,
 * since the constructor is private.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ClusterStateFactory implements Factory {
    private final Provider<ClusterDependency> clusterDependencyProvider;
    private final Provider<ClusterUrisService> clusterUrisServiceProvider;

    private ClusterStateFactory(Provider<ClusterDependency> clusterDependencyProvider, Provider<ClusterUrisService> clusterUrisServiceProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise null providers are
        // stored and fail later, inside get().
        assert clusterDependencyProvider != null;
        this.clusterDependencyProvider = clusterDependencyProvider;
        assert clusterUrisServiceProvider != null;
        this.clusterUrisServiceProvider = clusterUrisServiceProvider;
    }

    public static Factory<ClusterUrisState> create(Provider<ClusterDependency> clusterDependencyProvider, Provider<ClusterUrisService> clusterUrisServiceProvider) {
        return new ClusterStateFactory(clusterDependencyProvider, clusterUrisServiceProvider);
    }

    @Override
    public final Object get() {
        clusterDependencyProvider.get();
        return new ClusterUrisState(clusterUrisServiceProvider.get());
    }
}
