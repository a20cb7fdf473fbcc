/*
 * Splices tracks loaded for a replacement into currentTracks where the replaced track stood, and
 * raises the owner's count if the list grew past it.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.List;
import rx.functions.Func1;

final class ReplaceTrackMapper implements Func1<List<AssistedCurationTrack>, AssistedCurationSection> {
    private ReplaceTrackCall parent;

    ReplaceTrackMapper(ReplaceTrackCall parent) {
        this.parent = parent;
    }

    @Override
    public final AssistedCurationSection call(List<AssistedCurationTrack> newTracks) {
        int i = this.parent.owner.currentTracks.indexOf(this.parent.track);
        if (i >= 0) {
            this.parent.owner.currentTracks.remove(i);
        }
        if (!newTracks.isEmpty()) {
            // If the track is gone, the new tracks are appended instead; an empty result just
            // removes it.
            if (i >= 0) {
                this.parent.owner.currentTracks.addAll(i, newTracks);
            } else {
                this.parent.owner.currentTracks.addAll(newTracks);
            }
        }
        // With a b c and count 3, replacing b by x y z gives a x y z c, so count becomes 5 and a
        // new request is published.
        if (this.parent.owner.count < this.parent.owner.currentTracks.size()) {
            this.parent.owner.count = this.parent.owner.currentTracks.size();
            this.parent.owner.publishState();
        }
        return this.parent.owner.buildSection();
    }
}
