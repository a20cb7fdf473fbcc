/*
 * A single-row-type RecyclerView adapter over a private copy of its items. Subclasses only create
 * a holder and bind one item to it. The RecyclerView callbacks are final and route to those two
 * methods with the item already fetched. Both setItems and moveItem swap in a fresh list before
 * notifying the list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list adapter over plain items: subclasses make the row holder (one row type) and bind an item
 * to it.
 */
public abstract class HolderAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> items = Collections.emptyList();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position);

    public final void setItems(List<?> items) {
        // Copies the list, so later changes to the caller's list do not reach the adapter; null
        // becomes the empty list. The whole list is then redrawn.
        this.items = items == null ? Collections.emptyList() : new ArrayList<Object>(items);
        notifyDataSetChanged();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final List<Object> getItems() {
        return Collections.unmodifiableList(this.items);
    }

    /** Moves one item (a drag) and tells the list. */
    public final void moveItem(int from, int to) {
        List<Object> list = new ArrayList<Object>(this.items);
        // The item is removed first, then inserted at to in the shortened list; e.g. [a, b, c]
        // with from 0 and to 2 gives [b, c, a]. An index outside the list throws.
        list.add(to, list.remove(from));
        this.items = list;
        notifyItemMoved(from, to);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, since every row uses the same holder.
        return onCreateViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
