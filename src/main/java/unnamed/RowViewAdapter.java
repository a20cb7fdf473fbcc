/*
 * Builds and binds rows of one subclass-chosen type for an item list, optionally followed by one
 * extra row that shows a fixed resource string. getItemViewType separates the two kinds, so
 * recycled views of each kind return to the matching branch of getView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.List;

public abstract class RowViewAdapter<T, RowType extends RowView> extends BaseAdapter {
	protected final Context context;
	public boolean hasExtraRow;
	protected final ImageLoaderHolder imageLoader;
	private List<T> items;
	private final Class<RowType> rowClass;

	public RowViewAdapter(Context context, Class<RowType> rowClass, boolean hasExtraRow, ImageLoaderHolder imageLoader) {
		this.context = Preconditions.checkNotNull(context);
		this.rowClass = (Class) Preconditions.checkNotNull(rowClass);
		this.hasExtraRow = hasExtraRow;
		this.imageLoader = imageLoader;
	}

	public abstract RowType createRow(Context context, ViewGroup viewGroup);

	public abstract void bindRow(RowType row, T item);

	public final void setItems(T[] items) {
		// Arrays.asList keeps a list backed by the passed array rather than a copy.
		this.items = Arrays.asList(items);
		notifyDataSetChanged();
	}

	public int getViewTypeCount() {
		// Two view types, item rows and the extra row, so the list recycles each kind separately.
		return 2;
	}

	public int getCount() {
		int count = this.items != null ? this.items.size() : 0;
		// For example, 3 items plus the extra row give a count of 4, and position 3 then has view
		// type 1.
		return this.hasExtraRow ? count + 1 : count;
	}

	public T getItem(int position) {
		if (position < this.items.size()) {
			return this.items.get(position);
		}
		return null;
	}

	public long getItemId(int position) {
		return (long) position;
	}

	public int getItemViewType(int position) {
		// With no items set, every position is treated as the extra row.
		if (this.items == null || position >= this.items.size()) {
			return 1;
		}
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ListRow row;
		if (getItemViewType(position) == 0) {
			row = (RowView) ViewHolders.from(convertView, this.rowClass);
			if (row == null) {
				row = createRow(this.context, parent);
			}
			bindRow((RowType) row, getItem(position));
		} else {
			row = ViewHolders.from(convertView, RowViewBinder.class);
			if (row == null) {
				ViewHolders.rows();
				row = RowViewFactory.createSimpleRow(this.context, parent);
			}
			((RowViewBinder) row).setText(this.context.getString(2131363402));
		}
		return row.getRootView();
	}
}
