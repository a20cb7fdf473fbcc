/*
 * Maps an emitted list to an Optional holding the element at a fixed index, or absent when the
 * list is too short.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader.GenreCluster;

import java.util.List;
import rx.functions.Func1;

public final class ClusterAtIndexFunc implements Func1 {
    private int index;

    public ClusterAtIndexFunc(int index) {
        this.index = index;
    }

    @Override
    public final Object call(Object obj) {
        List clusters = (List) obj;
        // Example: index 2 on a two-element list gives absent, while index 1 gives the second
        // element.
        return this.index >= clusters.size() ? Optional.absent() : Optional.of(clusters.get(this.index));
    }
}
