package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** The tracks of an album that the user's collection holds. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class AlbumTracksResponse {
    private final Track2[] items;

    public AlbumTracksResponse(Track2[] items) {
        this.items = items == null ? new Track2[0] : items;
    }

    /** The collection's answer (all its tracks); read through AlbumTracksRequest. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Page {
        @JsonProperty("items")
        List<CollectionTrackJson> items;
    }

    public Track2[] getItems() {
        return items;
    }
}
