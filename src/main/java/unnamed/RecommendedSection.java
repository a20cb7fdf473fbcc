/*
 * Recommendations section whose added tracks also become seeds. Removing a track that was a seed
 * publishes the updated state, a filter change clears the current tracks, and the icon resource
 * depends on whether any seeds remain.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.RecsLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

public final class RecommendedSection extends RecsLoaderSection {
    public RecommendedSection(RecsLoader recsLoader) {
        super(recsLoader);
    }

    @Override
    public final String getType() {
        return "recommended-section";
    }

    @Override
    public final String getSectionId() {
        return "recommended-section";
    }

    @Override
    public final void setFilter(String str) {
        super.setFilter(str);
        clearCurrentTracks();
    }

    @Override
    public final void addTrack(AssistedCurationTrack assistedCurationTrack) {
        // The track becomes a seed before the base class adds it.
        addSeedTrack(assistedCurationTrack);
        super.addTrack(assistedCurationTrack);
    }

    @Override
    public final void removeTrack(AssistedCurationTrack assistedCurationTrack) {
        // State is republished only when the removed track was actually a seed.
        if (this.seedTracks.remove(assistedCurationTrack)) {
            super.publishState();
        }
        super.removeTrack(assistedCurationTrack);
    }

    @Override
    protected final int getTitleResId() {
        return 2131362094;
    }

    @Override
    protected final int getIconResId() {
        return this.seedTracks.isEmpty() ? 2131362093 : 2131362092;
    }
}
