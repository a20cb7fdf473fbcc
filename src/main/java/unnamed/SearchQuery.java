package unnamed;

/** A screen that searches: the query its link names ("" for the search start page). */
public interface SearchQuery {
    String getInitialQuery();
}
