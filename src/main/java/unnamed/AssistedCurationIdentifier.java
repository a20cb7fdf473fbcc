/*
 * Abstract contract for an identifier exposing a fragment and its assisted-curation link;
 * AssistedCurationFragmentIdentifier implements it.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.resolver.AssistedCurationLink;

public abstract class AssistedCurationIdentifier {

    public abstract Fragment getFragment();

    public abstract AssistedCurationLink getLink();
}
