/*
 * Injection entry point that fills the add-to-playlist activity's dependencies.
 */
package unnamed;

import com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity;

public interface FreeTierAddToPlaylistInjector {
    void inject(FreeTierAddToPlaylistActivity freeTierAddToPlaylistActivity);
}
