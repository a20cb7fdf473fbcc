package unnamed;

/**
 * The outcome of one search for query: still pending (empty), a success with its value, or a
 * failure with its error.
 */
public final class SearchResult<T> {
    private enum State { EMPTY, SUCCESS, FAILURE }

    private final State state;
    public final String query;
    public final T value;
    public final Throwable error;

    private SearchResult(State state, String query, T value, Throwable error) {
        this.state = state;
        this.query = query == null ? "" : query;
        this.value = value;
        this.error = error;
    }

    /** No outcome yet. */
    public static <T> SearchResult<T> empty() {
        return new SearchResult<T>(State.EMPTY, "", null, null);
    }

    public static <T> SearchResult<T> success(String query, T value) {
        return new SearchResult<T>(State.SUCCESS, query, value, null);
    }

    public static <T> SearchResult<T> failure(String query, Throwable error) {
        return new SearchResult<T>(State.FAILURE, query, null, error);
    }

    public boolean isSuccess() {
        return state == State.SUCCESS;
    }

    public boolean isFailure() {
        return state == State.FAILURE;
    }

    @Override
    public String toString() {
        return "SearchResult{" + state + ", query=" + query + "}";
    }
}
