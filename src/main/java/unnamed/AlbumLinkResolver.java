package unnamed;

import android.content.Intent;

import com.spotify.android.flags.Flags;

/**
 * Resolves the links that open an album page: albums and the album entries of tracks, singles,
 * EPs, compilations and discs, with or without autoplay.
 */
final class AlbumLinkResolver {
    private final Flags flags;
    private final LinkUri link;
    private final String title;
    private final Intent intent;

    AlbumLinkResolver(Flags flags, LinkUri link, String title, Intent intent) {
        this.flags = flags;
        this.link = link;
        this.title = title;
        this.intent = intent;
    }

    FragmentCallbacks resolve() {
        AlbumFragment album = AlbumFragment.newInstance(link.getNormalizedUri(), title, null, link.shouldAutoPlay(), flags);
        if (AlbumFragment.hasExtras(intent)) {
            FragmentArgs.addIntentExtras(album, intent);
        }
        return album;
    }
}
