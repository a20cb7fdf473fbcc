/*
 * Converts player context pages into hubs bundles, one for each page. Each bundle holds the page
 * URLs, its metadata and an array of track bundles built from the page's tracks. Metadata maps go
 * through MetadataBundles.fromMap, and the class offers only static use.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerContextPage;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

/**
 * Player context pages as hubs bundles, under the player's own field names (page_url,
 * next_page_url, tracks with uri, uid, album_uri, artist_uri, provider, metadata).
 */
public final class PageBundles {
    /**
     * Private, so the class is never instantiated.
     */
    private PageBundles() {
    }

    /** One bundle a page; null for null. */
    public static HubsBundle[] fromPages(PlayerContextPage[] pages) {
        if (pages == null) {
            return null;
        }
        HubsBundle[] bundles = new HubsBundle[pages.length];
        for (int i = 0; i < pages.length; i++) {
            PlayerContextPage page = pages[i];
            // Null tracks become an empty array, so every page bundle carries a tracks array,
            // possibly empty.
            PlayerTrack[] tracks = page.tracks() == null ? new PlayerTrack[0] : page.tracks();
            // Example: a page with three tracks yields a tracks array of three bundles in the same
            // order.
            HubsBundle[] trackBundles = new HubsBundle[tracks.length];
            for (int j = 0; j < tracks.length; j++) {
                PlayerTrack track = tracks[j];
                trackBundles[j] = HubsImmutableComponentBundle.builder()
                        .putString("uri", track.uri())
                        .putString("uid", track.uid())
                        .putString("album_uri", track.albumUri())
                        .putString("artist_uri", track.artistUri())
                        .putString("provider", track.provider())
                        .putBundle("metadata", MetadataBundles.fromMap(track.metadata()))
                        .build();
            }
            // Built after the track loop, because the page bundle embeds the finished track array.
            bundles[i] = HubsImmutableComponentBundle.builder()
                    .putString("page_url", page.pageUrl())
                    .putString("next_page_url", page.nextPageUrl())
                    .putBundleArray("tracks", trackBundles)
                    .putBundle("metadata", MetadataBundles.fromMap(page.metadata()))
                    .build();
        }
        return bundles;
    }
}
