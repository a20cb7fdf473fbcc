/*
 * Presents one fixed View as a list with a single row. getView returns that same view whatever
 * convertView is, and the row is enabled only when the two-argument constructor passes true.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import com.google.common.base.Preconditions;

public class SingleViewListAdapter implements ListAdapter {
    private final boolean enabled;
    protected final View view;

    public SingleViewListAdapter(View view2) {
        // A null view fails here with NullPointerException, so getView never returns null.
        this.view = Preconditions.checkNotNull(view2);
        this.enabled = false;
    }

    public SingleViewListAdapter(View view2, boolean enabled2) {
        this.view = Preconditions.checkNotNull(view2);
        this.enabled = enabled2;
    }

    public boolean areAllItemsEnabled() {
        return this.enabled;
    }

    public int getCount() {
        return 1;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return this.view;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public boolean hasStableIds() {
        return true;
    }

    /**
     * The adapter is never empty, since getCount is fixed at 1.
     */
    public boolean isEmpty() {
        return false;
    }

    public boolean isEnabled(int position) {
        return this.enabled;
    }

    /**
     * Observers are ignored because the count and the view never change.
     */
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
