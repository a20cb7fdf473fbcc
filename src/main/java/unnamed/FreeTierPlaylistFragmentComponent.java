/*
 * Dagger injector interface for FreeTierPlaylistFragment that adds no members of its own.
 */
package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;
import dagger.android.AndroidInjector;

public interface FreeTierPlaylistFragmentComponent extends AndroidInjector<FreeTierPlaylistFragment> {
}
