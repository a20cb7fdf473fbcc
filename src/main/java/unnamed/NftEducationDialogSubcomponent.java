/*
 * Marker interface for a Dagger Android injector subcomponent, using the raw AndroidInjector type
 * and declaring no members.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.education.NftEducationDialogActivity;
import dagger.android.AndroidInjector;

public interface NftEducationDialogSubcomponent extends AndroidInjector {
}
