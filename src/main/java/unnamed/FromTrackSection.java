/*
 * Section seeded by one track. The constructor adds that track to the seed set, which publishes a
 * request. The track also gives the section id suffix and the seed track passed to buildSection.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.RecsLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

public final class FromTrackSection extends RecsLoaderSection {
    public final AssistedCurationTrack track;

    @Override
    public final String getType() {
        return "from-track-section";
    }

    @Override
    public final String getSectionId() {
        return "from-track-section-" + this.track.uri();
    }

    @Override
    protected final int getTitleResId() {
        return R.string.assisted_curation_from_track_title;
    }

    @Override
    protected final int getIconResId() {
        return 0;
    }

    @Override
    protected final AssistedCurationTrack getSeedTrack() {
        return this.track;
    }

    public FromTrackSection(RecsLoader recsLoader, AssistedCurationTrack track) {
        super(recsLoader);
        this.track = track;
        // Runs after the field is set, so getSeedTrack already returns the track when the request
        // is built.
        addSeedTrack(track);
    }
}
