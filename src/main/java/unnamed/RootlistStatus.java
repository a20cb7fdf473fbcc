package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.List;

/**
 * A page of the tracks a view session lists (the user's saved tracks): the tracks in the requested
 * range, how many there are before filtering and before the range, and whether the core is still
 * loading them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class RootlistStatus implements PagedItems<Track2>, JacksonModel {
    private final Track2[] items;
    private final int unfilteredLength;
    private final int unrangedLength;
    private final boolean loading;

    @JsonCreator
    public RootlistStatus(@JsonProperty("items") List<CollectionTrackJson> items,
                          @JsonProperty("unfilteredLength") int unfilteredLength,
                          @JsonProperty("unrangedLength") int unrangedLength,
                          @JsonProperty("loadingContents") boolean loading) {
        this.items = items == null ? new Track2[0] : items.toArray(new Track2[items.size()]);
        this.unfilteredLength = unfilteredLength;
        this.unrangedLength = unrangedLength;
        this.loading = loading;
    }

    @Override
    public Track2[] getItems() {
        return items.clone();
    }

    @Override
    public int getUnfilteredLength() {
        return unfilteredLength;
    }

    @Override
    public int getUnrangedLength() {
        return unrangedLength;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
