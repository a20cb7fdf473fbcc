/*
 * Helpers that measure how far a view's centre sits from the centre of the window's visible frame
 * and turn such offsets into scale and alpha values; the two static buffers are scratch space
 * overwritten on each measurement.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class CardAnimationUtils {
    private static final Rect visibleFrame = new Rect();
    private static final int[] location = new int[2];

    /**
     * Divides by the frame width stored by the last computeHorizontalOffset call, so that call
     * must come first; computeCardScaleForView keeps that order because its argument is evaluated
     * before the division.
     */
    public static float normalizeOffset(final float n) {
        return n / visibleFrame.width();
    }

    public static float computeCardScale(final float n, final float n2) {
        return 1.0f - 0.8f * (Math.abs(n2) + Math.abs(n));
    }

    public static float computeCardScaleForView(final View view) {
        return normalizeOffset(computeHorizontalOffset(view));
    }

    public static void applyCardAlpha(final float n, final View view) {
        view.setAlpha(1.0f - 2.0f * n);
    }

    public static float computeMinScale(final float n) {
        // Example: 0.25 gives 0.8, while 0.7 would give 0.44 and is clamped to 0.5.
        return Math.max(0.5f, 1.0f - 0.8f * Math.abs(n));
    }

    public static float computeHorizontalOffset(final View view) {
        view.getLocationInWindow(CardAnimationUtils.location);
        view.getWindowVisibleDisplayFrame(CardAnimationUtils.visibleFrame);
        return CardAnimationUtils.location[0] + view.getWidth() / 2.0f - CardAnimationUtils.visibleFrame.centerX();
    }

    public static float computeClampedScale(final float n) {
        return Math.max(0.5f, 1.0f - 0.8f * Math.abs(n));
    }
}
