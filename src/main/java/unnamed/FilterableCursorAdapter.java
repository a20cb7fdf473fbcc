/*
 * Shows cursor rows as text-and-image rows. bindView keeps a CursorItem in each view's tag and
 * refreshes it from the cursor when the view is reused. It then sets the name, loads the image
 * with a placeholder drawable for both loading and failure, and enables the row from the item.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;

public final class FilterableCursorAdapter extends CursorAdapter {
	/**
	 * Returned as is by getFilter, so it stays null until a caller assigns it.
	 */
	public Filter filter;
	private final ImageLoaderHolder imageLoader;
	private final String title;

	public FilterableCursorAdapter(Context context) {
		super(context, null, 0);
		this.title = context.getString(2131363274);
		ServiceLocator.get(ImageLoaders.class);
		this.imageLoader = ImageLoaders.create(context);
	}

	public final View newView(Context context, Cursor cursor, ViewGroup parent) {
		ViewHolders.rows();
		return RowViewFactory.createImageRow(context, parent).getRootView();
	}

	public final void bindView(View view, Context context, Cursor cursor) {
		TextImageHolder rowView = ViewHolders.from(view, TextImageHolder.class);
		CursorItem item = (CursorItem) view.getTag();
		// The first bind of a new view builds the item; recycled views update the cached item
		// instead of allocating a new one.
		if (item == null) {
			item = CursorItem.fromCursor(cursor, this.title);
			rowView.getRootView().setTag(item);
		} else {
			item.update(cursor, this.title);
		}
		rowView.setText(item.name);
		ImageLoaderHolder holder = this.imageLoader;
		ImageView imageView = rowView.getImageView();
		Uri uri = ImageUris.parse(item.imageUri);
		holder.images.load(uri).placeholder(PlaceholderDrawables.create(imageView.getContext())).error(PlaceholderDrawables.create(imageView.getContext())).into(ImageTargets.forImageView(imageView));
		rowView.getRootView().setEnabled(item.enabled);
	}

	public final Filter getFilter() {
		return this.filter;
	}
}
