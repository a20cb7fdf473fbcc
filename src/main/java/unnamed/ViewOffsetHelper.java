package unnamed;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewParent;

/**
 * Offsets a view relative to the position it had when it was laid out.
 */
public final class ViewOffsetHelper {

    /**
     * Base position captured at the last onViewLayout; offsets are measured from it.
     */
    private final View view;
    private int layoutTop;
    private int layoutLeft;
    /**
     * Public, so a direct write moves nothing until the next onViewLayout or setOffset with a
     * different value.
     */
    public int offset;
    private int maxOffset;
    private int minOffset;
    private boolean rangeSet;

    public ViewOffsetHelper(final View view) {
        this.view = view;
    }

    private static void refreshView(final View view) {
        // Elevation goes up by one and straight back, so its final value is unchanged.
        final float elevation = ViewCompat.getElevation(view);
        ViewCompat.setElevation(view, elevation + 1);
        ViewCompat.setElevation(view, elevation);
    }

    private void applyOffsets() {
        int shift = this.offset;
        if (rangeSet) {
            // With min -100 and max 0, an offset of 50 becomes 0. If min > max, the result is
            // always min.
            shift = Math.max(minOffset, Math.min(maxOffset, shift));
        }
        // Subtracts the displacement already present. Laid out at top 10, now at 30, shift 50
        // gives 30.
        final int offsetTop = shift - (view.getTop() - layoutTop);
        ViewCompat.offsetTopAndBottom(view, offsetTop);
        // Horizontal target is always zero displacement; a view moved 5 px right gives -5.
        final int offsetLeft = 0 - (view.getLeft() - layoutLeft);
        ViewCompat.offsetLeftAndRight(view, offsetLeft);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before M, nudge the view and its parent after offsetting
            refreshView(view);
            final ViewParent parent = view.getParent();
            if (parent instanceof View) {
                refreshView((View) parent);
            }
        }
    }

    /**
     * Call after every layout so the new base position is recorded and the current offset
     * reapplied.
     */
    public final void onViewLayout() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
        applyOffsets();
    }

    /**
     * Does not reapply; the range only takes effect on the next onViewLayout or setOffset.
     */
    public final void setOffsetRange(final int min, final int max) {
        minOffset = min;
        maxOffset = max;
        rangeSet = true;
    }

    /**
     * Set the offset relative to the top absolute position of the view when it was laid out.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public final boolean setOffset(final int offset) {
        // Compares the raw, unclamped value, so a new out-of-range offset returns true though the
        // view may not move.
        if (this.offset != offset) {
            this.offset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
