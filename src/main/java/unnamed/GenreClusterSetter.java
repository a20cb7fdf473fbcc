/*
 * Side effect of GenreSection's cluster load: it caches the loaded cluster on the section, so
 * later loads reuse it and getTitle can return its name.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader.GenreCluster;
import rx.functions.Action1;

class GenreClusterSetter implements Action1<Optional<GenreCluster>> {
    private GenreSection owner;

    GenreClusterSetter(GenreSection owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Optional<GenreCluster> genreCluster) {
        this.owner.genreCluster = genreCluster;
    }
}
