/*
 * ChangeListener that asks its RecyclerView to redraw through postInvalidate, which schedules the
 * redraw and may be called from a non-UI thread.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerInvalidator implements ChangeListener {
    private RecyclerView recyclerView;

    public RecyclerInvalidator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged() {
        this.recyclerView.postInvalidate();
    }
}
