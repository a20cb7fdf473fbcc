/*
 * Called when the curation list's search field gains focus.
 */
package unnamed;

public interface SearchFocusListener {
    void onFocusChanged();
}
