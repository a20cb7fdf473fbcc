package unnamed;

import com.spotify.mobile.android.util.LinkType;

import java.util.EnumSet;
import java.util.Set;

/**
 * The kinds of link a home shelf card can open: albums, artists, playlists, the user's collection,
 * radio stations and shows. Anything else (a single track, a search, a settings page) is left off
 * the shelves.
 */
public final class ShelfLinkFilter {

    private static final Set<LinkType> SUPPORTED = EnumSet.of(
            LinkType.ALBUM, LinkType.ARTIST, LinkType.PLAYLIST, LinkType.TOPLIST, LinkType.DAILY_MIX,
            LinkType.COLLECTION, LinkType.COLLECTION_SONGS, LinkType.COLLECTION_ALBUM,
            LinkType.COLLECTION_ARTIST, LinkType.RADIO_ALBUM, LinkType.RADIO_ARTIST, LinkType.RADIO_PLAYLIST, LinkType.RADIO_TRACK,
            LinkType.SHOW_SHOW, LinkType.SHOW_EPISODE);

    private ShelfLinkFilter() {
    }

    public static boolean isSupported(LinkUri linkUri) {
        return linkUri != null && linkUri.linkType != null && SUPPORTED.contains(linkUri.linkType);
    }
}
