/*
 * Callbacks from the filter search field: a clear request, and each change to the query.
 */
package unnamed;

public interface FilterSearchListener {

    void onClearRequested();

    void onSearchChanged(String query);

}
