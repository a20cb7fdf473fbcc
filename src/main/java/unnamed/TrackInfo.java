package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;

/**
 * The playing track as the player notification and the video player show it: URI, name, artists,
 * album, and whether it is in the collection.
 */
public class TrackInfo extends BaseTrackInfo {
    public String artistName;
    public String albumName;
    public boolean inCollection;

    public TrackInfo() {
    }

    public TrackInfo(String uri, String name, String artistName, String albumName, boolean inCollection) {
        this.uri = uri;
        this.name = name;
        this.artistName = artistName;
        this.albumName = albumName;
        this.inCollection = inCollection;
    }

    /** The track's info from its player metadata (collection state from "collection.in_collection"). */
    public static TrackInfo from(PlayerTrack track) {
        if (track == null) {
            return new TrackInfo(null, "", "", "", false);
        }
        return new TrackInfo(track.uri(), TrackMetadata2.getMetadata(track, "title"), PlayerTrackUtil.getArtists(track),
                TrackMetadata2.getMetadata(track, "album_title"),
                Boolean.parseBoolean(TrackMetadata2.get(track, "collection.in_collection")));
    }

    public final TrackText getTrackText() {
        return new TrackText(this.name, this.artistName, this.albumName);
    }
}
