package unnamed;

/**
 * Each get() builds a new ClusterUrisState from the service provider.
 */
public final class ClusterStateFactory implements Factory<ClusterUrisState> {
    private final Provider2<ClusterDependency> clusterDependencyProvider;
    private final Provider2<ClusterUrisService> clusterUrisServiceProvider;

    private ClusterStateFactory(Provider2<ClusterDependency> clusterDependencyProvider, Provider2<ClusterUrisService> clusterUrisServiceProvider) {
        // These asserts run only when the JVM has assertions enabled.
        assert clusterDependencyProvider != null;
        this.clusterDependencyProvider = clusterDependencyProvider;
        assert clusterUrisServiceProvider != null;
        this.clusterUrisServiceProvider = clusterUrisServiceProvider;
    }

    public static Factory<ClusterUrisState> create(Provider2<ClusterDependency> clusterDependencyProvider, Provider2<ClusterUrisService> clusterUrisServiceProvider) {
        return new ClusterStateFactory(clusterDependencyProvider, clusterUrisServiceProvider);
    }

    @Override
    public final Object get() {
        clusterDependencyProvider.get();
        return new ClusterUrisState((ClusterUrisService) clusterUrisServiceProvider.get());
    }
}
