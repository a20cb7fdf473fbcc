package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;

/** Injects one FreeTierPlaylistFragment (a(Object) is its inject). */
public interface FreeTierPlaylistComponent extends FreeTierPlaylistFragmentComponent {
    void a(Object fragment);

    @Override
    default void inject(FreeTierPlaylistFragment fragment) {
        a(fragment);
    }
}
