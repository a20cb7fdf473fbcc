package unnamed;

/** A page that scrolls back to its top when its navigation tab is tapped again. */
public interface ScrollToTopTarget {
    void scrollToTop();
}
