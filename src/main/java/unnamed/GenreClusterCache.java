/*
 * Shared state for genre cluster loading: the loader, plus a mutable list that ClusterLoader
 * treats as loaded once non-empty and that ClusterAppendAction fills.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader.GenreCluster;

import java.util.ArrayList;
import java.util.List;

public final class GenreClusterCache {
    public final GenresLoader loader;
    public final List<GenresLoader.GenreCluster> clusters = new ArrayList<>();

    public GenreClusterCache(GenresLoader genreLoader) {
        this.loader = genreLoader;
    }
}
