package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;

/**
 * Adds nothing to AndroidInjectorFactory for FreeTierPlaylistFragment.
 */
public abstract class FreeTierPlaylistFragmentComponentBuilder extends AndroidInjectorFactory<FreeTierPlaylistFragment> {
}
