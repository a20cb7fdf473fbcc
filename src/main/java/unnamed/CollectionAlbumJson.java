package unnamed;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.playlist.model.Covers;

/** An album as the core's collection lists it (the album of a saved track, or a saved album). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CollectionAlbumJson implements PlaylistEntity, JacksonModel {
    private final String uri;
    private final String name;
    private final String imageUri;
    private final int year;
    private final int numTracks;
    private final int addTime;
    private final boolean inCollection;
    private final CollectionArtistJson artist;

    /**
     * A key absent from the JSON arrives as null for the strings and artist and, under Jackson's
     * default settings, as 0 or false for the primitives.
     */
    @JsonCreator
    public CollectionAlbumJson(@JsonProperty("uri") String uri,
                               @JsonProperty("name") String name,
                               @JsonProperty("imageUri") String imageUri,
                               @JsonProperty("year") int year,
                               @JsonProperty("numTracks") int numTracks,
                               @JsonProperty("addTime") int addTime,
                               @JsonProperty("inCollection") boolean inCollection,
                               @JsonProperty("artist") CollectionArtistJson artist) {
        this.uri = uri;
        // A missing name becomes the empty string so getName and getTitle never return null.
        this.name = name == null ? "" : name;
        this.imageUri = imageUri;
        this.year = year;
        this.numTracks = numTracks;
        this.addTime = addTime;
        this.inCollection = inCollection;
        this.artist = artist;
    }

    @Override public int getAddTime() { return addTime; }
    @Override public ArtistEntity getArtist() { return artist; }
    /**
     * Appends a suffix to the album URI: "u" gives "u:collection"; with no URI it stays null.
     */
    @Override public String getCollectionUri() { return uri == null ? null : uri + ":collection"; }
    @Override public String getCopyright() { return null; }
    @Override public Covers getCovers() { return Covers.create(imageUri, imageUri, imageUri, imageUri); }
    @Override public int getInferredOfflineState() { return 0; }
    @Override public String getName() { return name; }
    @Override public int getNumDiscs() { return 1; }
    @Override public int getNumTracks() { return numTracks; }
    /**
     * Counts all tracks when the album is saved and none otherwise: 12 tracks saved gives 12,
     * unsaved gives 0.
     */
    @Override public int getNumTracksInCollection() { return inCollection ? numTracks : 0; }
    @Override public int getOfflineState() { return 0; }
    @Override public int getSyncProgress() { return 0; }
    @Override public String getUri() { return uri; }
    @Override public int getYear() { return year; }
    @Override public boolean isAnyTrackPlayable() { return numTracks > 0; }
    @Override public boolean isSavedToCollection() { return inCollection; }
    @Override public String getHeader() { return null; }
    @Override public boolean isHeader() { return false; }
    @Override public String getImageUri() { return imageUri; }
    @Override public String getImageUri(Covers.Size size) { return imageUri; }
    /**
     * Shows the artist's name, or an empty subtitle when the JSON had no artist.
     */
    @Override public String getSubtitle(Flags flags, Context context) { return artist == null ? "" : artist.getName(); }
    @Override public String getTargetUri(Flags flags) { return uri; }
    @Override public String getTitle(Context context) { return name; }
}
