/*
 * Holds the RecentlyPlayedCallback that ListPresenterFactory returns from get.
 */
package unnamed;

public final class ListModule {
    final RecentlyPlayedCallback callback;

    public ListModule(RecentlyPlayedCallback callback) {
        this.callback = callback;
    }
}
