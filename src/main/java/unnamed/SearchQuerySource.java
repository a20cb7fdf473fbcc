package unnamed;

/** Where the query of a search comes from (the search field): its current text and its changes. */
public interface SearchQuerySource {
    String getQuery();

    void addListener(SearchQueryListener listener);

    void removeListener(SearchQueryListener listener);
}
