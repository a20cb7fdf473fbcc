/*
 * View contract for a taste profile screen: callers set an item listener for the tastes and the
 * view URI, then pass in the list of tastes to display.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.profile.model.ProfileTaste;

public interface NftProfileView {
    void setTastes(ItemListener<ProfileTaste> deferredListener);

    void setViewUri(ViewUri viewUri);

    /** Shows the tastes, in order. */
    void showTastes(java.util.List<ProfileTaste> tastes);
}
