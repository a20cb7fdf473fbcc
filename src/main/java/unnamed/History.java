package unnamed;

import android.database.Observable;

/**
 * Simple API for a history store.
 */
public interface History {

    /**
     * Add a new query to the store.
     *
     * @param query to add
     */
    void addQuery(final String query);

    /**
     * Add a bunch of queries to the store at once.
     *
     * @param queries to add
     */
    void addQueries(final String... queries);

    /**
     * Get the stored queries.
     *
     * @return string array
     */
    String[] getQueries();

    /**
     * Return the number of stored queries.
     *
     * @return int
     */
    int size();

    /**
     * Fetch the query history observable object.
     *
     * @return Observable
     */
    Observable<HistoryListener> getObservable();
}
