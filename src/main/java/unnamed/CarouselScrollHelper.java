package unnamed;

import com.spotify.paste.widgets.carousel.CarouselLayoutManager;

/**
 * Snapping for carousels that show several pages at once (landscape): a fling moves by one page in
 * its direction, a slow release settles on the nearest page.
 */
public class CarouselScrollHelper {
    private final CarouselLayoutManager layoutManager;

    public CarouselScrollHelper(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** The page to settle on from the current page and the fling velocity (pixels per second). */
    public int targetPage(int currentPage, float offset, int velocityX) {
        int target;
        if (velocityX > 0) {
            target = currentPage + 1;
        } else if (velocityX < 0) {
            target = offset > 0 ? currentPage : currentPage - 1;
        } else {
            target = Math.round(currentPage + offset);
        }
        int count = layoutManager.getItemCount();
        return Math.max(0, Math.min(count - 1, target));
    }
}
