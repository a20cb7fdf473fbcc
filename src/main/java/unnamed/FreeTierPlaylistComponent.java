/*
 * Maps the typed inject(FreeTierPlaylistFragment) onto the untyped injectMembers(Object), so an
 * implementation supplies injectMembers alone.
 */
package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;

/** Injects one FreeTierPlaylistFragment (injectMembers(Object) is its inject). */
public interface FreeTierPlaylistComponent extends FreeTierPlaylistFragmentComponent {
    void injectMembers(Object fragment);

    @Override
    default void inject(FreeTierPlaylistFragment fragment) {
        injectMembers(fragment);
    }
}
