/*
 * Appends each emitted list of genre clusters to the cluster list held by the cache of its
 * ClusterLoader, which fills that cache as loading proceeds.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader.GenreCluster;

import java.util.List;
import rx.functions.Action1;

final class ClusterAppendAction implements Action1 {
    private ClusterLoader parent;

    ClusterAppendAction(ClusterLoader parent) {
        this.parent = parent;
    }

    @Override
    public final void call(Object obj) {
        this.parent.cache.clusters.addAll((List) obj);
    }
}
