package unnamed;

/**
 * Clicks on a mini player page: the page itself opens the full player.
 */
public interface PageCallbacks {
    void onPageClicked();
}
