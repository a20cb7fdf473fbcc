/*
 * Builds a player context for a playlist link. resolvePlayerContext loads the playlist's default
 * item page and maps it to a PlayerContext carrying the playlist URI, the playable tracks and
 * descriptive metadata. Each call builds a fresh PlaylistDataLoader, so the page is loaded again
 * every time.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.util.LinkType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import rx.Observable;
import rx.functions.Func1;

/**
 * Retrieve the playlist context (playlist uri, contained track uris and playlist metadata).
 */
public final class PlaylistContextSource implements PlayerContextSource {
    final String contextUri;
    final Context context;

    private final RxResolver resolver;
    private final ObjectMapperFactory playerSettings;

    public PlaylistContextSource(LinkUri linkUri, Context context, RxResolver rxResolver,
            ObjectMapperFactory objectMapperFactory) {
        Preconditions.checkNotNull(linkUri);
        // Any link type other than playlist makes checkArgument throw IllegalArgumentException.
        Preconditions.checkArgument(LinkType.PLAYLIST.equals(linkUri.linkType));
        contextUri = linkUri.toUriString();
        this.context = Preconditions.checkNotNull(context);
        resolver = Preconditions.checkNotNull(rxResolver);
        playerSettings = Preconditions.checkNotNull(objectMapperFactory);
    }

    @Override
    public final Observable<PlayerContext> resolvePlayerContext() {
        return new PlaylistDataLoader(resolver, playerSettings, contextUri)
                .loadDefault().map(new Func1<PlaylistItemPage, PlayerContext>() {
                    @Override
                    public final PlayerContext call(PlaylistItemPage playlistItemPage) {
                        PlaylistItem[] items = playlistItemPage.getItems();
                        List<PlayerTrack> trackList = new ArrayList<>(items.length);
                        for (PlaylistItem item : items) {
                            Track2 track = item.getTrack();
                            // Items whose track is null or has no artists are dropped, so the list
                            // may be shorter than the page. For example, three items with one null
                            // track and one artistless track give a single PlayerTrack.
                            if (TrackMetadataUtils.hasArtists(track)) {
                                // Each kept track carries its URI, its album URI or null, and its
                                // first artist's URI.
                                trackList.add(PlayerTrack.create(
                                        Preconditions.checkNotNull(track).getUri(),
                                        TrackMetadataUtils.getAlbumUri(track),
                                        TrackMetadataUtils.getArtistUri(track),
                                        null, null));
                            }
                        }
                        PlayerTrack[] tracks = trackList.toArray(new PlayerTrack[trackList.size()]);
                        HashMap<String, String> metadata = new HashMap<>();
                        // With no playlist object, the context is created with an empty metadata
                        // map.
                        if (playlistItemPage.getPlaylist() != null) {
                            metadata.put("context_description", playlistItemPage.getPlaylist().getTitle(context));
                            String description = playlistItemPage.getPlaylist().getDescription();
                            // The long description key is added only when the description is
                            // present; the title and both image URLs are put even if their values
                            // are null.
                            if (description != null) {
                                metadata.put("context_long_description", description);
                            }
                            metadata.put("image_url", playlistItemPage.getPlaylist().getImageUri());
                            metadata.put("image_large_url", playlistItemPage.getPlaylist().getImageUri(Covers.Size.LARGE));
                        }
                        // The context is labelled with contextUri from the constructor, not with
                        // any URI from the loaded page.
                        return PlayerContext.create(contextUri, tracks, metadata);
                    }
                });
    }
}
