package unnamed;

/** Makes the source of a results page for a search link and a result type. */
public class SearchResultsSourceFactory {
    public SearchResultsSource create(String uri, String type) {
        return new SearchResultsSource(uri, type);
    }
}
