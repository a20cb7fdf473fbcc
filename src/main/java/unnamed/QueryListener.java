/*
 * Callback that receives a changed query string.
 */
package unnamed;

public interface QueryListener {
    void onQueryChanged(String query);
}
