package unnamed;

/** The state of a results page: the source it shows and the last page of results shown. */
public final class SearchResultsModel {
    public final SearchResultsSource source;
    private HubsViewModel results;

    public SearchResultsModel(SearchResultsSource source) {
        this.source = Preconditions2.checkNotNull(source);
    }

    public synchronized HubsViewModel getResults() {
        return results;
    }

    public synchronized void setResults(HubsViewModel results) {
        this.results = results;
    }
}
