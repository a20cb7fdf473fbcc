package unnamed;

/**
 * A carousel listener told of page scrolls ({@link #onPageScrolled}) and of the page the carousel
 * settles on ({@link #onPageSettled}); both do nothing unless overridden.
 */
public abstract class PageChangeListener implements ScrollListener2 {
    public void onPageScrolled(int current, int target, float progress) {
    }

    public void onPageSettled(int position) {
    }

    @Override
    public void onScrolled(int prevIndex, int curIndex, float progress) {
        onPageScrolled(prevIndex, curIndex, progress);
    }

    @Override
    public void onPageSelected(int position) {
        onPageSettled(position);
    }
}
