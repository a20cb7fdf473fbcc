package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;

/**
 * Lookup to map adapter indices to their section position.
 */
public interface SectionLookup {

    /**
     * SectionHighlightDecoration treats a negative result as "don't roll back to the section
     * start".
     */
    int getSectionPosition(int position);

    int findSectionIndex(String trackUri);

    AssistedCurationSection getSection(int position);
}
