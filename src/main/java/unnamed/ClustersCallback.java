/*
 * Single-method callback that receives whether a cluster lookup found any clusters.
 */
package unnamed;

public interface ClustersCallback {
    void onResult(boolean hasClusters);
}
