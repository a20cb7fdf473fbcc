/*
 * Adapts one SectionTracksAdapter to SectionLookup for the highlight decoration in
 * SectionViewHolder. Track indexes come from the shared ColorShades cache, and every position maps
 * to the adapter's single current section.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;

final class TrackPositionResolver implements SectionLookup {
    private SectionTracksAdapter adapter;
    private ColorShades sectionState;

    TrackPositionResolver(SectionTracksAdapter adapter, ColorShades sectionState) {
        this.adapter = adapter;
        this.sectionState = sectionState;
    }

    @Override
    public final int findSectionIndex(String trackUri) {
        Integer trackIndex = this.sectionState.cache.get(trackUri);
        // A track that has not reported an index yet maps to 0.
        return trackIndex != null ? trackIndex.intValue() : 0;
    }

    @Override
    public final AssistedCurationSection getSection(int position) {
        return this.adapter.section;
    }

    @Override
    public final int getSectionPosition(int position) {
        // The header at 0 gives -1 and the first card at 1 gives 0; with 3 tracks, the footer at 4
        // gives 3.
        return position - 1;
    }
}
