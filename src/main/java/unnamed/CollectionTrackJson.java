/*
 * A track as the core's collection JSON gives it, exposed as a Track2. The constructor settles
 * every default once: a null name becomes "", null artists an empty list, and a missing
 * isAvailable or playable counts as true. The getters then only read these fields, and several
 * Track2 answers are fixed for all collection tracks: offline state 0, no lyrics, not
 * premium-only, never a header, no preview.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A track as the core's collection lists it: names, album, artists and its collection state. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CollectionTrackJson implements Track2, JacksonModel {
    private final String uri;
    private final String name;
    private final CollectionAlbumJson album;
    private final List<ArtistEntity> artists;
    private final int addTime;
    private final boolean inCollection;
    private final boolean explicit;
    private final boolean available;
    private final boolean playable;
    private final boolean local;

    @JsonCreator
    public CollectionTrackJson(@JsonProperty("uri") String uri,
                               @JsonProperty("name") String name,
                               @JsonProperty("album") CollectionAlbumJson album,
                               @JsonProperty("artists") List<CollectionArtistJson> artists,
                               @JsonProperty("addTime") int addTime,
                               @JsonProperty("inCollection") boolean inCollection,
                               @JsonProperty("isExplicit") boolean explicit,
                               @JsonProperty("isAvailable") Boolean available,
                               @JsonProperty("playable") Boolean playable,
                               @JsonProperty("isLocal") boolean local) {
        this.uri = uri;
        this.name = name == null ? "" : name;
        this.album = album;
        // The artists are copied into an unmodifiable list, so later changes to the parsed list
        // don't reach the track and callers can't change it.
        this.artists = artists == null ? Collections.<ArtistEntity>emptyList()
                : Collections.<ArtistEntity>unmodifiableList(new ArrayList<ArtistEntity>(artists));
        this.addTime = addTime;
        this.inCollection = inCollection;
        this.explicit = explicit;
        // Boolean rather than boolean so an absent or null value can be told apart: absent gives
        // true, only an explicit false gives false.
        this.available = available == null || available;
        this.playable = playable == null || playable;
        this.local = local;
    }

    @Override public String getUri() { return uri; }
    @Override public String getName() { return name; }
    @Override public PlaylistEntity getAlbum() { return album; }
    @Override public List<ArtistEntity> getArtists() { return artists; }
    @Override public int getAddTime() { return addTime; }
    @Override public int getOfflineState() { return 0; }
    /**
     * Local files can't be added to the collection; every other track can.
     */
    @Override public boolean canAddToCollection() { return !local; }
    @Override public boolean inCollection() { return inCollection; }
    @Override public boolean hasLyrics() { return false; }
    @Override public boolean isAvailableInMetadataCatalogue() { return available; }
    /**
     * Playable only when both hold: playable true with isAvailable false gives false.
     */
    @Override public boolean isCurrentlyPlayable() { return playable && available; }
    @Override public boolean isExplicit() { return explicit; }
    @Override public boolean isLocal() { return local; }
    @Override public boolean isPremiumOnly() { return false; }
    @Override public boolean isHeader() { return false; }
    @Override public String getHeader() { return null; }
    @Override public String playableTrackUri() { return uri; }
    @Override public String previewId() { return null; }
    /**
     * The image is the album's; a track without an album has none, and every size gets the same
     * URI.
     */
    @Override public String getImageUri() { return album == null ? null : album.getImageUri(); }
    @Override public String getImageUri(Covers.Size size) { return getImageUri(); }
    /**
     * The subtitle is the first artist's name only, or "" when there are no artists.
     */
    @Override public String getSubtitle(Flags flags, Context context) { return artists.isEmpty() ? "" : artists.get(0).getName(); }
    @Override public String getTargetUri(Flags flags) { return uri; }
    @Override public String getTitle(Context context) { return name; }
}
