package unnamed;

import android.view.View;

/**
 * Shapes the pages of a carousel: the gap before and after each page, and how a page (and its
 * overlay) looks at a position relative to the center, where 0 is the centered page, -1 the page
 * before and 1 the page after. {@code visibility} is the page's View visibility.
 */
public interface PageTransformer {
    int getSpacingBefore();

    int getSpacingAfter();

    void transformItem(View page, float position, int visibility);

    void transformOverlay(View page, float position, int visibility);
}
