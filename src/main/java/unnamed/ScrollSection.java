/*
 * Holds a section's fixed min and max heights, a ratio, mutable content and padding values, and
 * its OffsetCallback. getExtent includes the bottom padding and getEndPosition does not: content
 * 500, bottom padding 40 and min 100 give 640 and 600.
 */
package unnamed;

public final class ScrollSection{

    public final OffsetCallback listener;

    public final int maxHeight;
    public final int minHeight;

    public int contentHeight;
    public int topPadding;
    public int bottomPadding;
    public float ratio;
    public int currentHeight;

    public ScrollSection(OffsetCallback listener, float ratio, int minHeight, int maxHeight) {
        this.listener = listener;
        this.ratio = ratio;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    public final int getExtent() {
        return contentHeight + bottomPadding + minHeight;
    }

    public final int getEndPosition() {
        return contentHeight + minHeight;
    }
}
