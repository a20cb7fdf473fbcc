/*
 * Positions a header ImageView vertically as the header scrolls. measureImage records the width
 * and maxOffset and measures the image, making it 1.4 times taller when it is neither locked nor
 * expandable. setOffset and layoutImage both take their top from computeOffset, so measureImage
 * must run first to give maxOffset a nonzero value.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

public final class HeaderImageLayouter {
    private final ImageView imageView;
    public boolean locked;
    public boolean expandable;
    private int measuredWidth;
    private int maxOffset;
    private int currentOffset;

    public HeaderImageLayouter(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Example for the default branch: maxOffset 200, image height 280 and offset 100 give -(0.5 *
     * 80) = -40, and offset 200 gives 0, so the image rises as the offset shrinks.
     */
    private int computeOffset(int offset) {
        if (locked) {
            return 0;
        }
        if (expandable) {
            // Expandable mode shifts the image by about 0.4 times the offset, for example 40 for
            // an offset of 100.
            return (int) (offset * 1.4f - offset);
        }
        return -((int) ((1.f - (offset / (float) maxOffset)) * (imageView.getMeasuredHeight() - maxOffset)));
    }

    public final void layoutImage() {
        int offset = computeOffset(currentOffset);
        imageView.layout(0, offset, imageView.getMeasuredWidth(), imageView.getMeasuredHeight() + offset);
    }

    public final void setOffset(int offset) {
        currentOffset = offset;
        int computedOffset = computeOffset(currentOffset);
        // offsetTopAndBottom takes a delta, so subtracting the current top lands the view at the
        // computed position instead of shifting it again.
        imageView.offsetTopAndBottom(computedOffset - imageView.getTop());
        ViewCompat.postInvalidateOnAnimation(imageView);
    }

    public final void measureImage(int width, int measuredHeight, int paddedWidth) {
        measuredWidth = width;
        maxOffset = measuredHeight;
        int imageHeight = paddedWidth;
        if (!locked && !expandable) {
            imageHeight = (int) (imageHeight * 1.4f);
        }
        imageView.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(imageHeight, View.MeasureSpec.EXACTLY));
    }
}
