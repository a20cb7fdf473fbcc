package unnamed;

/** Helpers for search query text. */
public final class QueryUtils {
    private QueryUtils() {
    }

    /** Whether the query has nothing to search for: null, empty or only white space. */
    public static boolean isEmptyQuery(String query) {
        return query == null || query.trim().isEmpty();
    }
}
