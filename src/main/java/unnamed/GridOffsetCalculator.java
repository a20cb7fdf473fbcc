/*
 * Splits a fixed spacing budget into start and end insets per grid column: the first column starts
 * at the full total and the last column ends at it. Start and end are defined through each other.
 * The start of column i is totalSpace minus the end of column i-1, and inner ends are derived from
 * the column count and that column's start. Per-column results and each position's column index
 * are memoized in sparse arrays, with -1 as the miss marker.
 */
package unnamed;

import android.util.SparseIntArray;

public final class GridOffsetCalculator {
    public final SparseIntArray spanIndexCache = new SparseIntArray();
    private final SparseIntArray startOffsetCache = new SparseIntArray();
    private final SparseIntArray endOffsetCache = new SparseIntArray();
    private final int totalSpace;

    public GridOffsetCalculator(int totalSpace) {
        this.totalSpace = totalSpace;
    }

    /**
     * E.g. with totalSpace 16, column 0 starts at 16 and column 1 starts at 16 minus the end of
     * column 0.
     */
    private int computeStart(int spanIndex, GridLayoutHelper layoutHelper) {
        int spanSize;
        if(spanIndex == 0) {
            spanSize = this.totalSpace;
        } else {
            spanSize = this.startOffsetCache.get(spanIndex, -1);
            if(spanSize < 0) {
                spanSize = this.totalSpace - this.computeEnd(spanIndex - 1, layoutHelper);
                this.startOffsetCache.put(spanIndex, spanSize);
            }
        }

        return spanSize;
    }

    /**
     * Worked example with totalSpace 16 and 3 columns: end(0) = 4*16/3 - 16 = 21 - 16 = 5,
     * start(1) = 16 - 5 = 11, end(1) = 21 - 11 = 10, start(2) = 16 - 10 = 6, end(2) = 16. Integer
     * division truncates 64/3 to 21.
     */
    private int computeEnd(int spanIndex, GridLayoutHelper layoutHelper) {
        int spanSize;
        if(spanIndex == layoutHelper.getColumnCount() - 1) {
            spanSize = this.totalSpace;
        } else {
            spanSize = this.endOffsetCache.get(spanIndex, -1);
            if(spanSize < 0) {
                // Here spanSize temporarily holds the column count.
                spanSize = layoutHelper.getColumnCount();
                int width = (spanSize + 1) * this.totalSpace / spanSize - this.computeStart(spanIndex, layoutHelper);
                this.endOffsetCache.put(spanIndex, width);
                // Returns the freshly cached width directly; the last column is handled by the
                // first branch and never reaches this one.
                return width;
            }
        }

        return spanSize;
    }

    private int getSpanIndex(int pos, GridLayoutHelper layoutHelper) {
        int spanIndex = this.spanIndexCache.get(pos, -1);
        if(spanIndex >= 0) {
            return spanIndex;
        } else {
            // Looks up the column where the item at pos begins.
            spanIndex = layoutHelper.getStartColumn(pos);
            this.spanIndexCache.put(pos, spanIndex);
            return spanIndex;
        }
    }

    public final int getStartOffset(int pos, GridLayoutHelper layoutHelper) {
        return this.computeStart(this.getSpanIndex(pos, layoutHelper), layoutHelper);
    }

    public final int getEndOffset(int pos, GridLayoutHelper layoutHelper) {
        // Uses the last column the item covers; e.g. an item starting at column 1 with span 2
        // takes the end offset of column 2.
        return this.computeEnd(this.getSpanIndex(pos, layoutHelper) + layoutHelper.getSpanSize(pos) - 1, layoutHelper);
    }
}
