/*
 * Lays out another ListAdapter's items as rows of a fixed number of cells. Each outer position is
 * one row, and getView fills a GridRowLayout by asking the inner adapter for each cell's view at
 * row times cellsPerRow plus column. Observers go straight to the inner adapter, so its changes
 * reach the list.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import com.google.common.base.Preconditions;

public final class GridAdapter<T extends ListAdapter> extends BaseAdapter {
    public final T adapter;
    private final Context context;
    private final int cellsPerRow;

    public GridAdapter(Context context2, T adapter2, int cellsPerRow2) {
        this.context = Preconditions.checkNotNull(context2);
        this.adapter = Preconditions.checkNotNull(adapter2);
        // Zero or negative cell counts are rejected with IllegalArgumentException.
        boolean z = cellsPerRow2 > 0;
        Preconditions.checkArgument(z, "What do you mean '%d' cells per row?! cellsPerRow must be greater than zero.");
        this.cellsPerRow = cellsPerRow2;
    }

    private int toAdapterPosition(int row, int col) {
        return (this.cellsPerRow * row) + col;
    }

    public final int getCount() {
        if (this.cellsPerRow == 1) {
            return this.adapter.getCount();
        }
        // Rounds up so that a partly filled last row still counts: 7 items at 3 per row give
        // ceil(7/3) = 3 rows.
        return (int) Math.ceil(((double) this.adapter.getCount()) / ((double) this.cellsPerRow));
    }

    public final Object getItem(int position) {
        // An outer row maps to the item of its first cell.
        return this.adapter.getItem(toAdapterPosition(position, 0));
    }

    public final long getItemId(int position) {
        return this.adapter.getItemId(toAdapterPosition(position, 0));
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // With one cell per row, rows equal items, so the inner adapter's views are used directly
        // with no wrapper.
        if (this.cellsPerRow == 1) {
            return this.adapter.getView(position, convertView, parent);
        }
        // A recycled view is assumed to be a GridRowLayout built here.
        GridRowLayout rowLayout = convertView == null ? new GridRowLayout(this, this.context) : (GridRowLayout) convertView;
        int cellNum = 0;
        while (cellNum < rowLayout.owner.cellsPerRow) {
            int dataPosition = rowLayout.owner.toAdapterPosition(position, cellNum);
            View child = rowLayout.getChildAt(cellNum);
            if (dataPosition < rowLayout.owner.adapter.getCount()) {
                boolean addView = false;
                // A placeholder is removed so that the inner adapter creates a real view, which is
                // inserted at the same index. An existing real child is passed back as convertView
                // for reuse.
                if (child instanceof PlaceholderView) {
                    rowLayout.removeView(child);
                    child = null;
                    addView = true;
                } else if (child == null) {
                    addView = true;
                }
                View tempChild = rowLayout.owner.adapter.getView(dataPosition, child, rowLayout);
                if (addView) {
                    rowLayout.addView(tempChild, cellNum, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                }
                tempChild.setVisibility(View.VISIBLE);
            } else if (child != null) {
                child.setVisibility(View.INVISIBLE);
            } else {
                rowLayout.addView(new PlaceholderView(rowLayout.owner.context), cellNum, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            }
            cellNum++;
        }
        return rowLayout;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        this.adapter.registerDataSetObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        this.adapter.unregisterDataSetObserver(observer);
    }
}
