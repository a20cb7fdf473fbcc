package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Where the items of a list sit in its grid: columns, rows and spans by adapter position. */
public interface GridLayoutHelper {
    int getColumnCount();

    /** The first column the item at the position covers. */
    int getStartColumn(int position);

    /** The row of the item at the position. */
    int getRowIndex(int position);

    /** How many columns the item at the position covers. */
    int getSpanSize(int position);

    /** The helper for the list's layout manager: its grid, or one column for other managers. */
    static GridLayoutHelper of(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            return new GridLayoutHelper() {
                @Override
                public int getColumnCount() {
                    return grid.getSpanCount();
                }

                @Override
                public int getStartColumn(int position) {
                    return grid.getSpanSizeLookup().getSpanIndex(position, grid.getSpanCount());
                }

                @Override
                public int getRowIndex(int position) {
                    return grid.getSpanSizeLookup().getSpanGroupIndex(position, grid.getSpanCount());
                }

                @Override
                public int getSpanSize(int position) {
                    return grid.getSpanSizeLookup().getSpanSize(position);
                }
            };
        }
        return new GridLayoutHelper() {
            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public int getStartColumn(int position) {
                return 0;
            }

            @Override
            public int getRowIndex(int position) {
                return position;
            }

            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        };
    }
}
