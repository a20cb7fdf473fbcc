/*
 * Declares the single operation that fills an AssistedCurationAddToMixActivity's injected members.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.add.AssistedCurationAddToMixActivity;

public interface AddToMixMembersInjector {
    void injectMembers(AssistedCurationAddToMixActivity assistedCurationAddToMixActivity);
}
