/*
 * Feeds a RecyclerView from a Cursor. swapCursor moves a DataSetObserver from the old cursor to
 * the new one, so cursor changes trigger notifyDataSetChanged. Each bind positions the cursor
 * before handing it to the subclass's bindRow.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;

public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context context;
    public Cursor cursor;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        public final void onChanged() {
            CursorRecyclerAdapter.this.notifyDataSetChanged();
        }
    };

    public CursorRecyclerAdapter(Context context) {
        this.context = context;
    }

    public final void swapCursor(Cursor newCursor) {
        // The old cursor is only detached, not closed, so closing it stays with the caller.
        if (this.cursor != null) {
            this.cursor.unregisterDataSetObserver(this.dataObserver);
        }
        this.cursor = newCursor;
        notifyDataSetChanged();
        if (this.cursor != null) {
            this.cursor.registerDataSetObserver(this.dataObserver);
        }
    }

    public abstract void bindRow(VH vh, int i, Cursor cursor);

    public int getItemCount() {
        // A null cursor reports zero items, so onBindViewHolder is not reached without one.
        return this.cursor != null ? this.cursor.getCount() : 0;
    }

    @Override
    public final void onBindViewHolder(VH vh, int i) {
        // bindRow relies on the cursor already sitting at row i.
        this.cursor.moveToPosition(i);
        bindRow(vh, i, this.cursor);
    }
}
