package unnamed;

import android.view.View;

/**
 * Transforms pages left and right of the current one in a pager, by their distance from it
 * (position), and tells how far the neighbouring pages peek in at each side.
 */
public interface PageOffsetTransformer {
    void transformPageLeft(View child, float position, int pageSize);

    void transformPageRight(View child, float position, int pageSize);

    int getRightOffset();

    int getLeftOffset();
}
