/*
 * Base for ListView adapters backed by an in-memory list of objects. Subclasses supply createView
 * and bindView. getView reuses the recycled view when one is given, tags it with the item and then
 * calls bindView, so bindView can read the item from the tag. addAll and clear change the list and
 * refresh the list view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ObjectListAdapter<T> extends BaseAdapter
{
    protected Context context;
    protected List<T> items;
    /**
     * Only ever set to true in this class, so every addAll and clear notifies.
     */
    private boolean notifyEnabled;
    
    public ObjectListAdapter(final Context context) {
        this.notifyEnabled = true;
        // A mutable ArrayList, so addAll and clear work on it.
        this.setItems(context, (List)new ArrayList());
    }
    
    /**
     * The caller's list is kept, not copied, so changes made to it elsewhere show up without a
     * notification.
     */
    public ObjectListAdapter(final Context context, final List<T> list) {
        this.notifyEnabled = true;
        this.setItems(context, list);
    }
    
    public ObjectListAdapter(final Context context, final T... array) {
        this.notifyEnabled = true;
        // Arrays.asList returns a fixed-size list backed by the array, so addAll or clear on an
        // adapter built this way throws UnsupportedOperationException.
        this.setItems(context, Arrays.asList(array));
    }
    
    private void setItems(final Context context, final List<T> list) {
        this.context = Preconditions.checkNotNull(context);
        this.items = Preconditions.checkNotNull(list);
    }
    
    public abstract void bindView(final View p0, final int p1);
    
    public void addAll(final Collection<? extends T> collection) {
        this.items.addAll((Collection)Preconditions.checkNotNull(collection));
        if (this.notifyEnabled) {
            this.notifyDataSetChanged();
        }
    }
    
    public final void clear() {
        this.items.clear();
        if (this.notifyEnabled) {
            this.notifyDataSetChanged();
        }
    }
    
    public abstract View createView(final int p0, final ViewGroup p1);
    
    public int getCount() {
        return this.items.size();
    }
    
    public T getItem(final int n) {
        return this.items.get(n);
    }
    
    public long getItemId(final int n) {
        // Ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return n;
    }
    
    public View getView(final int n, View view, final ViewGroup viewGroup) {
        final Object item = this.getItem(n);
        if (view == null) {
            view = this.createView(n, viewGroup);
        }
        // The tag is set before bindView so subclasses can fetch the item from the view.
        view.setTag(item);
        this.bindView(view, n);
        return view;
    }
}
