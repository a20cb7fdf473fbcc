package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;

/**
 * Adds nothing to AndroidInjectorBuilder for FreeTierPlaylistFragment.
 */
public interface FreeTierPlaylistFragmentComponent extends AndroidInjectorBuilder<FreeTierPlaylistFragment> {
}
