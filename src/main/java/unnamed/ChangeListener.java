/*
 * Callback with no arguments; CurationAdapter invokes it after a track reports its index.
 */
package unnamed;

public interface ChangeListener {
    void onChanged();
}
