package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Cleans up the holders of a list as the list recycles them. {@link #attachTo} makes it the list's
 * recycler listener and keeps it on the list under its tag id, so that attaching twice keeps one.
 */
public abstract class ListAdapterBase implements RecyclerView.RecyclerListener {
    private final int tagId;

    protected ListAdapterBase(int tagId) {
        this.tagId = tagId;
    }

    /** Cleans up the holder, recycled from the given position. */
    protected abstract void cleanupViewHolder(int position, RecyclerView.ViewHolder viewHolder);

    public final void attachTo(RecyclerView list) {
        if (list.getTag(tagId) != this) {
            list.setTag(tagId, this);
            list.setRecyclerListener(this);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof RecyclerView.ViewHolder) {
            cleanupViewHolder(holder.getLayoutPosition(), holder);
        }
    }
}
