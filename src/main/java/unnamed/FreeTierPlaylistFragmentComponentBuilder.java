/*
 * Abstract Dagger AndroidInjector builder for FreeTierPlaylistFragment with no members of its own.
 */
package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;
import dagger.android.AndroidInjector;

public abstract class FreeTierPlaylistFragmentComponentBuilder extends AndroidInjector.Builder<FreeTierPlaylistFragment> {
}
