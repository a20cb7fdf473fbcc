package unnamed;

/**
 * Listens to the paging of a carousel: the progress of a scroll from one page to another, the page
 * it settles on, and the scroll state (the RecyclerView SCROLL_STATE_* values).
 */
public interface ScrollListener2 {
    /**
     * The carousel moved from page {@code prevIndex} towards page {@code curIndex}; {@code progress}
     * (0 to 1) is how far it got.
     */
    void onScrolled(int prevIndex, int curIndex, float progress);

    /** The carousel settled on the page. */
    void onPageSelected(int position);

    default void onScrollStateChanged(int state) {
    }
}
