/*
 * Jackson reads each artist from the core's JSON through the annotated constructor, skipping
 * unknown keys, and the getters present it as an ArtistEntity for the collection lists and for
 * CollectionAlbumJson's artist. Fields are final and set once, and the class is Serializable, so
 * an instance can be written with Java serialization.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.playlist.model.Covers;

/** An artist as the core's collection lists it (the artist of a saved track or album). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CollectionArtistJson implements ArtistEntity, JacksonModel, java.io.Serializable {
    private final String uri;
    private final String name;
    private final String imageUri;
    private final int addTime;
    private final boolean followed;
    private final int numTracksInCollection;
    private final int numAlbumsInCollection;

    @JsonCreator
    public CollectionArtistJson(@JsonProperty("uri") String uri,
                                @JsonProperty("name") String name,
                                @JsonProperty("imageUri") String imageUri,
                                @JsonProperty("addTime") int addTime,
                                @JsonProperty("isFollowing") boolean followed,
                                @JsonProperty("numTracksInCollection") int numTracksInCollection,
                                @JsonProperty("numAlbumsInCollection") int numAlbumsInCollection) {
        this.uri = uri;
        // A null name is stored as the empty string, so getName and getTitle never return null.
        this.name = name == null ? "" : name;
        this.imageUri = imageUri;
        this.addTime = addTime;
        // The JSON key isFollowing fills this field, which isFollowed returns.
        this.followed = followed;
        this.numTracksInCollection = numTracksInCollection;
        this.numAlbumsInCollection = numAlbumsInCollection;
    }

    @Override public int getAddTime() { return addTime; }
    /**
     * Same suffix rule as the album: "u" gives "u:collection", and a null URI stays null.
     */
    @Override public String getCollectionUri() { return uri == null ? null : uri + ":collection"; }
    /**
     * One image URI stands in for all four cover sizes, as getImageUri ignores the size asked for.
     */
    @Override public Covers getCovers() { return Covers.create(imageUri, imageUri, imageUri, imageUri); }
    /**
     * Offline state, inferred offline state and sync progress are always 0 here, whatever the core
     * has.
     */
    @Override public int getInferredOfflineState() { return 0; }
    @Override public String getName() { return name; }
    @Override public int getNumAlbumsInCollection() { return numAlbumsInCollection; }
    @Override public int getNumTracksInCollection() { return numTracksInCollection; }
    @Override public int getOfflineState() { return 0; }
    @Override public int getSyncProgress() { return 0; }
    @Override public String getUri() { return uri; }
    @Override public boolean isFollowed() { return followed; }
    /**
     * An artist from this JSON is never treated as various artists, and its subtitle is always
     * empty.
     */
    @Override public boolean isVariousArtists() { return false; }
    @Override public String getHeader() { return null; }
    @Override public boolean isHeader() { return false; }
    @Override public String getImageUri() { return imageUri; }
    @Override public String getImageUri(Covers.Size size) { return imageUri; }
    @Override public String getSubtitle(Flags flags, Context context) { return ""; }
    @Override public String getTargetUri(Flags flags) { return uri; }
    @Override public String getTitle(Context context) { return name; }
}
