/*
 * Answers SectionLookup queries for CurationAdapter's flat list. Track indexes are read from the
 * adapter's trackIndexes cache, and section lookups repeat the adapter's row walk over the
 * sections.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;

public final class CurationSectionLookup implements SectionLookup {
    private CurationAdapter curationAdapter;

    public CurationSectionLookup(CurationAdapter curationAdapter) {
        this.curationAdapter = curationAdapter;
    }

    @Override
    public final int findSectionIndex(String trackUri) {
        Integer trackIndex = this.curationAdapter.trackIndexes.get(trackUri);
        // A track whose first card has not reported yet, or whose entry was evicted, maps to 0.
        return trackIndex != null ? trackIndex.intValue() : 0;
    }

    @Override
    public final AssistedCurationSection getSection(int position) {
        return this.curationAdapter.getSectionAt(position);
    }

    @Override
    public final int getSectionPosition(int position) {
        CurationAdapter curationAdapter = this.curationAdapter;
        int top = curationAdapter.getTopRowCount();
        for (AssistedCurationSection section : curationAdapter.curationData.sections()) {
            // Takes the first non-empty section whose footer is at or after position and returns
            // the offset from its first card. With top 1 and 3 tracks, header 1 gives -1, cards 2
            // to 4 give 0 to 2, and footer 5 gives 3.
            if (!section.isEmpty() && section.getTrackCount() + top + 1 >= position) {
                return (position - top) - 1;
            }
            top += curationAdapter.getSectionRowCount(section);
        }
        throw new IllegalArgumentException("Not a position within a section, position=" + position);
    }
}
