package unnamed;

/**
 * Told by a SpotifyDialog when it is shown (with the page it stands for) and when it goes away, so
 * the hosting activity can log the dialog as a page view.
 */
public interface DialogCallbacks {
    void onAttached(String uri, String name);

    void onDetached();
}
