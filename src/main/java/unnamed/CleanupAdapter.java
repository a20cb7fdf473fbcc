/*
 * A ListAdapterBase that, when a view holder is released, calls cleanup() on ComponentViewHolder
 * instances and leaves any other holder type untouched.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class CleanupAdapter extends ListAdapterBase {
    public CleanupAdapter() {
        super(2131952027);
    }

    @Override
    protected final void cleanupViewHolder(int position, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ComponentViewHolder) {
            ((ComponentViewHolder) viewHolder).cleanup();
        }
    }
}
