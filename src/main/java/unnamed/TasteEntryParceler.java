/*
 * Hands the generated AutoValue_TasteEntry CREATOR to CreatorAdapter, binding that adapter to the
 * TasteEntry model type.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AutoValue_TasteEntry;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.TasteEntry;

public final class TasteEntryParceler extends CreatorAdapter<TasteEntry> {

    public TasteEntryParceler() {
        super(AutoValue_TasteEntry.CREATOR);
    }

}
