package unnamed;

/** Hears what happens to the query of a search field. */
public interface SearchQueryListener {
    void onCleared();

    void onQueryChanged(String query);

    void onFocusChanged(boolean hasFocus);

    void onQuerySubmitted(String query);
}
