/*
 * Converts a Track2 into a ProtoTrackMetadata message. It copies the artists, the album with its
 * covers and album artist, and the availability, explicit, premium, local, link, name, preview and
 * playable-URI fields. toImageGroup maps Covers to a four-size ProtoImageGroup and is also public.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackAlbumArtistMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackAlbumMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackArtistMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackMetadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoImageGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrackMetadataMapper {
    public static ProtoTrackMetadata toTrackMetadata(Track2 track) {
        // A null track maps to null instead of throwing.
        if (track == null) {
            return null;
        }
        // The artist list itself must not be null; a null entry inside it stays a null entry at
        // the same position in the output.
        List artists = (List) Preconditions2.checkNotNull(track.getArtists());
        List<ProtoTrackArtistMetadata> protoArists = new ArrayList(artists.size());
        Iterator it = artists.iterator();
        while (it.hasNext()) {
            ArtistEntity artist = (ArtistEntity) it.next();
            protoArists.add(artist == null ? null : new ProtoTrackArtistMetadata.Builder().link(artist.getUri()).name(artist.getName()).build());
        }
        ProtoTrackMetadata.Builder trackMetadata = new ProtoTrackMetadata.Builder();
        PlaylistEntity entity = track.getAlbum();
        ProtoTrackAlbumMetadata albumMetadata = null;
        // A track without an album gets a null album, and an album without an artist gets a null
        // album artist.
        if (entity != null) {
            ProtoTrackAlbumArtistMetadata protoAlbumArtist;
            ProtoTrackAlbumMetadata.Builder albumMetadataBuilder = new ProtoTrackAlbumMetadata.Builder()
                    .name(entity.getName()).link(entity.getUri()).covers(toImageGroup(entity.getCovers()));
            ArtistEntity artist2 = entity.getArtist();
            if (artist2 == null) {
                protoAlbumArtist = null;
            } else {
                protoAlbumArtist = new ProtoTrackAlbumArtistMetadata.Builder().link(artist2.getUri()).name(artist2.getName()).build();
            }
            albumMetadata = albumMetadataBuilder.artist(protoAlbumArtist).build();
        }
        // Length, track number and disc number are always written as 0.
        return trackMetadata.album(albumMetadata).artist(protoArists).available(track.isAvailableInMetadataCatalogue())
                .is_explicit(track.isExplicit()).is_premium_only(track.isPremiumOnly()).is_local(track.isLocal())
                .link(track.getUri()).name(track.getName()).preview_id(track.previewId())
                .playable_track_uri(track.playableTrackUri()).length(0).track_number(0).disc_number(0).build();
    }

    public static ProtoImageGroup toImageGroup(Covers covers) {
        // Null covers give a null image group; otherwise each size link is copied across one to
        // one.
        return covers == null ? null : new ProtoImageGroup.Builder().standard_link(covers.getUri()).small_link(covers.getSmallUri())
                .large_link(covers.getLargeUri()).xlarge_link(covers.getXlargeUri()).build();
    }
}
