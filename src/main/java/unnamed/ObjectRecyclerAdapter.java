/*
 * Base for RecyclerView adapters backed by an in-memory list. onBindViewHolder tags the holder's
 * itemView with the item at that position and passes it to bindItem; subclasses also create the
 * holders. addAll, clear and removeItem change the list and refresh the whole view.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ObjectRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
    protected Context context;
    protected List<T> items;
    private boolean notifyEnabled;
    
    public ObjectRecyclerAdapter(final Context context) {
        this.notifyEnabled = true;
        this.setItems(context, (List)new ArrayList());
    }
    
    /**
     * The caller's list is kept as is, not copied.
     */
    public ObjectRecyclerAdapter(final Context context, final List<T> list) {
        this.notifyEnabled = true;
        this.setItems(context, list);
    }
    
    private void setItems(final Context context, final List<T> list) {
        this.context = Preconditions.checkNotNull(context);
        this.items = Preconditions.checkNotNull(list);
    }
    
    public final void addAll(final Collection<? extends T> collection) {
        this.items.addAll((Collection)Preconditions.checkNotNull(collection));
        if (this.notifyEnabled) {
            this.notifyDataSetChanged();
        }
    }
    
    public abstract void bindItem(final VH p0, final T p1);
    
    public final void clear() {
        this.items.clear();
        if (this.notifyEnabled) {
            this.notifyDataSetChanged();
        }
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public long getItemId(final int n) {
        // Position-based ids: an item's id changes when items before it are added or removed.
        return n;
    }
    
    @Override
    public void onBindViewHolder(final VH vh, final int n) {
        final Object item = this.items.get(n);
        vh.itemView.setTag(item);
        this.bindItem(vh, (T)item);
    }
    
    public final void removeItem(final T t) {
        // Removes the first element equal to the item. A null argument throws
        // NullPointerException. A missing item leaves the list unchanged but still triggers a
        // refresh.
        this.items.remove(Preconditions.checkNotNull(t));
        if (this.notifyEnabled) {
            this.notifyDataSetChanged();
        }
    }
}
