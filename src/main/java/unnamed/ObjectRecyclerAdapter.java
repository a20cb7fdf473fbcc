package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Recycler counterpart of ObjectListAdapter. It keeps the same list rules, and notifyEnabled is
 * always true here too.
 */
public abstract class ObjectRecyclerAdapter<T, VH extends aoq> extends anq<VH>
{
    protected Context context;
    protected List<T> items;
    private boolean notifyEnabled;
    
    public ObjectRecyclerAdapter(final Context context) {
        this.notifyEnabled = true;
        this.setItems(context, (List)new ArrayList());
    }
    
    public ObjectRecyclerAdapter(final Context context, final List<T> list) {
        this.notifyEnabled = true;
        this.setItems(context, list);
    }
    
    private void setItems(final Context context, final List<T> list) {
        this.context = (Context)ekz.a(context);
        this.items = (List<T>)ekz.a(list);
    }
    
    public final void addAll(final Collection<? extends T> collection) {
        this.items.addAll((Collection)ekz.a(collection));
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
        // Position-based id, so it shifts when earlier items are added or removed.
        return n;
    }
    
    @Override
    public void onBindViewHolder(final VH vh, final int n) {
        final Object item = this.items.get(n);
        // Tagging before bindItem lets handlers read the item from itemView.
        vh.itemView.setTag(item);
        this.bindItem(vh, (T)item);
    }
    
    /**
     * Removes only the first equal element. Observers are notified even when nothing matched.
     */
    public final void removeItem(final T t) {
        this.items.remove(ekz.a(t));
        if (this.notifyEnabled) {
            this.notifyDataSetChanged();
        }
    }
}
