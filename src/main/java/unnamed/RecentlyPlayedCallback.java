/*
 * Notified by the presenter each time new items reach the adapter.
 */
package unnamed;

public interface RecentlyPlayedCallback extends BaseCallback {
    void onItemsUpdated();
}
