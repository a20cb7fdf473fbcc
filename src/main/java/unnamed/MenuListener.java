/*
 * Callbacks from the context menu. onCollapsed fires after the collapse animator ends;
 * onItemSelected passes an item value and an id.
 */
package unnamed;

public interface MenuListener<T> {
    void onCollapsed();

    void onItemSelected(T item, long id);
}
