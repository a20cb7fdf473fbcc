/*
 * Binds CreatorAdapter to the AssistedCurationSection model by passing its generated AutoValue
 * CREATOR to the constructor; it keeps no other state.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AutoValue_AssistedCurationSection;

public final class AssistedCurationSectionParceler extends CreatorAdapter<AssistedCurationSection> {

    public AssistedCurationSectionParceler() {
        super(AutoValue_AssistedCurationSection.CREATOR);
    }

}
