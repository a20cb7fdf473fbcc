/*
 * Builds the core collection's list URIs and holds the Jackson models of the JSON pages that come
 * back. url turns a loader's range and text filter into query parameters. Albums, Artists and
 * Shows each turn their "items" list into a private array and pass the two counts and the loading
 * flag up to Page, which serves them through PagedItems. Each getItems returns a clone, so a
 * caller can't change the array a page holds.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.List;

/**
 * The pages of the user's saved albums, artists and shows as the core's collection lists them
 * (sp://core-collection/unstable/@/list/{kind}/all): the items in the requested range, and the
 * counts before filtering and before the range.
 */
final class CollectionPages {
    /**
     * Private constructor: the class is only a holder of static members and nested types, never
     * instantiated.
     */
    private CollectionPages() {
    }

    static final String BASE = "sp://core-collection/unstable/@/list/";

    /** The list URI of a kind of item, with the loader's range and text filter. */
    static String url(String kind, com.spotify.mobile.android.util.loader.BaseDataLoader<?, ?, ?> loader) {
        android.net.Uri.Builder builder = android.net.Uri.parse(BASE + kind + "/all").buildUpon();
        // A negative rangeLength means no range: neither start nor length is sent and the whole
        // list is asked for; start is never sent without length. With rangeStart 20 and
        // rangeLength 50 the query gets start=20&length=50.
        if (loader.rangeLength >= 0) {
            builder.appendQueryParameter("start", String.valueOf(loader.rangeStart));
            builder.appendQueryParameter("length", String.valueOf(loader.rangeLength));
        }
        // Only a null filter is left out; a filter of "rock" becomes filter=text contains rock,
        // with Uri.Builder encoding the value, and an empty filter still sends "text contains ".
        if (loader.textFilter != null) {
            builder.appendQueryParameter("filter", "text contains " + loader.textFilter);
        }
        return builder.build().toString();
    }

    /** The common part of the pages. */
    abstract static class Page<T> implements PagedItems<T>, JacksonModel {
        /**
         * Item count before the text filter; unrangedLength below is the count after the filter
         * but before the range.
         */
        private final int unfilteredLength;
        private final int unrangedLength;
        private final boolean loading;

        Page(int unfilteredLength, int unrangedLength, boolean loading) {
            this.unfilteredLength = unfilteredLength;
            this.unrangedLength = unrangedLength;
            this.loading = loading;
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

    /**
     * ignoreUnknown lets the core add fields without breaking parsing; absent int and boolean
     * properties come in as 0 and false under Jackson's defaults.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Albums extends Page<PlaylistEntity> {
        private final PlaylistEntity[] items;

        @JsonCreator
        Albums(@JsonProperty("items") List<CollectionAlbumJson> items,
               @JsonProperty("unfilteredLength") int unfilteredLength,
               @JsonProperty("unrangedLength") int unrangedLength,
               @JsonProperty("loadingContents") boolean loading) {
            super(unfilteredLength, unrangedLength, loading);
            // A missing or null "items" gives an empty array, so getItems never returns null.
            this.items = items == null ? new PlaylistEntity[0] : items.toArray(new PlaylistEntity[items.size()]);
        }

        @Override
        public PlaylistEntity[] getItems() {
            // The clone copies only the array: callers can reorder or replace slots freely, but
            // the entities in it are shared with the page.
            return items.clone();
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Artists extends Page<ArtistEntity> {
        private final ArtistEntity[] items;

        @JsonCreator
        Artists(@JsonProperty("items") List<CollectionArtistJson> items,
                @JsonProperty("unfilteredLength") int unfilteredLength,
                @JsonProperty("unrangedLength") int unrangedLength,
                @JsonProperty("loadingContents") boolean loading) {
            super(unfilteredLength, unrangedLength, loading);
            // Same null rule as Albums: no items gives an empty array.
            this.items = items == null ? new ArtistEntity[0] : items.toArray(new ArtistEntity[items.size()]);
        }

        @Override
        public ArtistEntity[] getItems() {
            return items.clone();
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Shows extends Page<Displayable> implements ShowList {
        private final Displayable[] items;

        @JsonCreator
        Shows(@JsonProperty("items") List<CollectionShowJson> items,
              @JsonProperty("unfilteredLength") int unfilteredLength,
              @JsonProperty("unrangedLength") int unrangedLength,
              @JsonProperty("loadingContents") boolean loading) {
            super(unfilteredLength, unrangedLength, loading);
            this.items = items == null ? new Displayable[0] : items.toArray(new Displayable[items.size()]);
        }

        @Override
        public Displayable[] getItems() {
            return items.clone();
        }
    }
}
