package unnamed;

/**
 * What a page of search results is made from: the search link it shows (a query, maybe in a
 * drill-down) and the kind of results wanted: "radio" (results start radio), "navigable_track"
 * (track results open their album) or "default".
 */
public final class SearchResultsSource {
    public final String uri;
    public final String type;

    public SearchResultsSource(String uri, String type) {
        this.uri = Preconditions2.checkNotNull(uri);
        this.type = Preconditions2.checkNotNull(type);
    }

    /** The query the link searches for ("" for the search start page). */
    public String query() {
        return SearchUris.isSearchUri(uri) ? SearchUris.getSearchQuery(uri) : "";
    }

    public boolean isRadio() {
        return "radio".equals(type);
    }
}
