package unnamed;

/** What ClusterStateFactory needs besides the service: marks that the clusters feature is present. */
public class ClusterDependency {
}
