/*
 * Appends the tracks loaded by the fill step to the end of the owner's currentTracks, in load
 * order, and emits a section built from the enlarged list.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.List;
import rx.functions.Func1;

final class FillTracksMapper implements Func1<List<AssistedCurationTrack>, AssistedCurationSection> {
    private FillTracksCall parent;

    FillTracksMapper(FillTracksCall parent) {
        this.parent = parent;
    }

    @Override
    public final AssistedCurationSection call(List<AssistedCurationTrack> input) {
        this.parent.owner.currentTracks.addAll(input);
        return this.parent.owner.buildSection();
    }
}
