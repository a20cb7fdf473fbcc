package unnamed;

import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.provider.Metadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackAlbumMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackArtistMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackCollectionState;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackOfflineState;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackPlayState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoImageGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the app's collection entities (artists, albums, tracks, covers) from the core's message
 * fields (see the *.proto message classes). A missing message gives no entity (null), missing
 * fields stay empty.
 */
public final class CollectionItemFactory {
    private CollectionItemFactory() {
    }

    /** The covers of an image group in its four sizes; no group gives empty covers. */
    public static Covers createCovers(ProtoImageGroup images) {
        if (images == null) {
            return Covers.create(null, null, null, null);
        }
        return Covers.create(images.small_link, images.standard_link, images.large_link, images.xlarge_link);
    }

    /** An artist of a track (its link and name). */
    public static ArtistEntity createArtist(ProtoTrackArtistMetadata artist) {
        if (artist == null) {
            return null;
        }
        return new CollectionArtistJson(artist.link, artist.name, null, 0, false, 0, 0);
    }

    /** The album of a track (its link, name and artist). */
    public static PlaylistEntity createAlbum(ProtoTrackAlbumMetadata album) {
        if (album == null) {
            return null;
        }
        CollectionArtistJson artist = album.artist == null ? null
                : new CollectionArtistJson(album.artist.link, album.artist.name, null, 0, false, 0, 0);
        return new CollectionAlbumJson(album.link, album.name, album.covers == null ? null : album.covers.standard_link,
                0, 0, 0, false, artist);
    }

    /** A decorated album: in the collection as its collection state says; added at addTime (null: 0). */
    public static PlaylistEntity createAlbum(ProtoTrackAlbumMetadata album, ProtoTrackOfflineState offlineState,
                                             ProtoTrackCollectionState collectionState, Integer addTime, Integer numTracks) {
        if (album == null) {
            return null;
        }
        CollectionArtistJson artist = album.artist == null ? null
                : new CollectionArtistJson(album.artist.link, album.artist.name, null, 0, false, 0, 0);
        boolean saved = collectionState != null && Boolean.TRUE.equals(collectionState.is_in_collection);
        return new CollectionAlbumJson(album.link, album.name, album.covers == null ? null : album.covers.standard_link, 0, numTracks == null ? 0 : numTracks, addTime == null ? 0 : addTime, saved, artist);
    }

    /** A decorated artist; added at addTime (null: 0), with numTracks of its tracks saved (null: 0). */
    public static ArtistEntity createArtist(ProtoTrackArtistMetadata artist, ProtoTrackOfflineState offlineState,
                                            ProtoTrackCollectionState collectionState, Integer addTime, Integer numTracks) {
        if (artist == null) {
            return null;
        }
        return new CollectionArtistJson(artist.link, artist.name, null, addTime == null ? 0 : addTime, false, numTracks == null ? 0 : numTracks, 0);
    }

    /**
     * A track with its album and artists, its offline, play and collection states, the time it was
     * added (null: none) and the album to show it with (null: the track's own).
     */
    public static Track2 createTrack(ProtoTrackMetadata metadata, ProtoTrackOfflineState offlineState, ProtoTrackPlayState playState,
                                     ProtoTrackCollectionState collectionState, Integer addTime, PlaylistEntity album) {
        if (metadata == null) {
            return null;
        }
        List<ArtistEntity> artists = new ArrayList<ArtistEntity>();
        if (metadata.artist != null) {
            for (ProtoTrackArtistMetadata artist : metadata.artist) {
                artists.add(createArtist(artist));
            }
        }
        int offline = Metadata.OfflineSync.parse(offlineState == null ? null : offlineState.offline);
        return new TrackItem(metadata, album != null ? album : createAlbum(metadata.album), artists, collectionState, playState, offline, addTime);
    }
}
