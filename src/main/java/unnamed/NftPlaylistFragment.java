package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;

/**
 * The name the link resolver gives the free-tier ("nft") playlist page: that page is
 * FreeTierPlaylistFragment, which its graph fills.
 */
public final class NftPlaylistFragment {
    private NftPlaylistFragment() {
    }

    public static FreeTierPlaylistFragment newInstance(String uri, String title, Flags flags) {
        return FreeTierPlaylistFragment.newInstance(uri, title, flags);
    }

    /** Whether intent carries extras to pass on to the page. */
    public static boolean hasExtras(android.content.Intent intent) {
        return ScreenFragment.hasExtras(intent);
    }
}
