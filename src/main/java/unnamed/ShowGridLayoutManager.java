/*
 * Lays out the cards of RecyclerCardComponent in a fixed, non-scrolling pattern computed from the
 * view's width and from a span count and grid padding read from resources. Every layout pass
 * scraps the attached views and places at most spanCount + 3 items again. Items past that limit
 * are never fetched from the recycler.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutParams;
import android.view.View;
import android.view.ViewGroup;

final class ShowGridLayoutManager extends RecyclerView.LayoutManager {
    private final int gridPadding;
    private final int halfSpacing;
    private final int spanCount;

    public ShowGridLayoutManager(Context context) {
        Resources resources = context.getResources();
        this.spanCount = resources.getInteger(2131755012);
        this.gridPadding = resources.getDimensionPixelSize(2131558777);
        // A quarter of the padding, used as the inset on each side of every cell and matching the
        // decoration that RecyclerCardComponent adds.
        this.halfSpacing = this.gridPadding / 4;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // Lays out one row of full-size cells; when there are more items than columns,
    // the last column holds a two-by-two grid of half-size cells instead.
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        View view;
        detachAndScrapAttachedViews(recycler);
        // Example with width 1000, padding 16, inset 4 and span 3: itemWidth = (1000 - 24) / 3 =
        // 325, top = 12 and topRightEnd = 666.
        int itemWidth = (getWidth() - ((this.gridPadding << 1) - (this.halfSpacing << 1))) / this.spanCount;
        int top = this.gridPadding - this.halfSpacing;
        int topRightEnd = ((this.spanCount - 1) * itemWidth) + this.gridPadding;
        int innerPadding = this.halfSpacing;
        int toLayout = state.getItemCount();
        int limit = Math.min(toLayout, this.spanCount + 3);
        for (int index = 0; index < limit; index++) {
            view = recycler.getViewForPosition(index);
            addView(view);
            // Full cells take the first spanCount - 1 positions, or every position when the item
            // count equals the span count; with fewer items than columns, each index falls below
            // the limit and is full as well. In the example, index 0 goes to (16, 16, 333, 333).
            if (index < this.spanCount - 1 || this.spanCount == toLayout) {
                int left = (index * itemWidth) + this.gridPadding;
                left -= this.halfSpacing;
                view.layout(this.halfSpacing + left, this.halfSpacing + top, (left + itemWidth) - this.halfSpacing, (top + itemWidth) - this.halfSpacing);
            } else {
                // Small cells fill the last column left to right, then top to bottom. With
                // smallWidth = 162, index 2 lands at (666, 16, 820, 170) and index 5 at (828, 178,
                // 982, 332).
                int smallWidth = itemWidth / 2;
                int smallIndex = index - this.spanCount + 1;
                int smallLeft = (topRightEnd - innerPadding) + ((smallIndex % 2) * smallWidth);
                int smallTop = ((smallIndex / 2) * smallWidth) + top;
                view.layout(this.halfSpacing + smallLeft, this.halfSpacing + smallTop, (smallLeft + smallWidth) - this.halfSpacing, (smallTop + smallWidth) - this.halfSpacing);
            }
        }
    }
}
