/*
 * Builds a player context for a track list. resolvePlayerContext configures a ViewSession for the
 * given URI, loads it, and maps each loaded status to a PlayerContext of the tracks that have
 * artists, labelled with the link's URI. Unlike the playlist source, it attaches no metadata map.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.functions.Func1;

/**
 * Retrieve the track list context (list uri and contained track uris).
 */
public final class TrackListContextSource implements PlayerContextSource {

    final String contextUri;

    private final Context context;
    private final Resolver resolver;
    private final String uri;
    private final boolean shuffleEnabled;

    public TrackListContextSource(LinkUri linkUri, Context context, Resolver resolver, String str,
            boolean shuffleEnabled) {
        // The context URI comes from the link, while the session loads the separate uri argument,
        // so the two can differ.
        contextUri = linkUri.toUriString();
        this.context = Preconditions.checkNotNull(context);
        this.resolver = Preconditions.checkNotNull(resolver);
        this.uri = Preconditions.checkNotNull(str);
        this.shuffleEnabled = shuffleEnabled;
    }

    @Override
    public final Observable<PlayerContext> resolvePlayerContext() {
        ViewSession session = new ViewSession(context, resolver, uri);
        // The first flag is shuffleEnabled; the second is always false.
        session.configure(shuffleEnabled, false);
        return session.load().map(new Func1<RootlistStatus, PlayerContext>() {
            @Override
            public final PlayerContext call(RootlistStatus rootlistStatus) {
                Track2[] items = rootlistStatus.getItems();
                List<PlayerTrack> trackList = new ArrayList<>(items.length);
                for (Track2 track : items) {
                    // Null tracks and tracks without artists are skipped; each kept track gets its
                    // URI, its album URI or null, and its first artist's URI.
                    if (TrackMetadataUtils.hasArtists(track)) {
                        trackList.add(PlayerTrack.create(
                                Preconditions.checkNotNull(track).getUri(),
                                TrackMetadataUtils.getAlbumUri(track),
                                TrackMetadataUtils.getArtistUri(track),
                                null, null));
                    }
                }
                return PlayerContext.create(contextUri,
                        trackList.toArray(new PlayerTrack[trackList.size()]));
            }
        });
    }
}
