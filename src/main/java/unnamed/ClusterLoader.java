/*
 * Deferred source for genre clusters backed by GenreClusterCache: a call made while the cache is
 * empty loads from the cache's loader and fills the cache as lists arrive, while later calls
 * replay the cached list.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader.GenreCluster;

import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func0;

public final class ClusterLoader implements Func0 {
    final GenreClusterCache cache;

    public ClusterLoader(GenreClusterCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object call() {
        // An empty list counts as not loaded yet; ClusterAppendAction adds clusters only when the
        // loaded observable emits.
        if (this.cache.clusters.isEmpty()) {
            return this.cache.loader.load().doOnNext(new ClusterAppendAction(this));
        }
        // Emits the cache's own list instance as a single value.
        return ScalarSynchronousObservable.create(this.cache.clusters);
    }
}
