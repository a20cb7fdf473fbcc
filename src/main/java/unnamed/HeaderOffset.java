/*
 * Adds successive deltas to a scroll offset that never drops below zero, and passes the total to
 * FilterContainerBehavior for the given layout and FilterLayout.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.spotify.android.glue.patterns.header.behavior.FilterContainerBehavior;

public final class HeaderOffset {
    public int offset;

    public static CoordinatorLayout.Behavior<?> getBehavior(View view) {
        return ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
    }

    public final void updateOffset(CoordinatorLayout view, FilterLayout offset, int delta) {
        this.offset = this.offset + delta;
        // Example: offset 10 with delta -25 gives -15, which is clamped to 0; there is no upper
        // bound here.
        if (this.offset < 0) {
            this.offset = 0;
        }

        FilterContainerBehavior.setScrollOffset(view, offset, this.offset);
    }
}
