/*
 * Supplies rows for a context menu list: getCount and getView read the public items list, a row
 * click reports the item to the listener and then asks it to dismiss, and getAnchor returns the
 * anchor given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ItemsListAdapter implements ContextMenuContent {
    /**
     * Replaced as a whole by the dialog; the position passed to getView indexes into it.
     */
    public List<? extends Displayable> items = new ArrayList<>();
    public ItemsListListener listener;
    private final Context context;
    private final ImageLoaderHolder imageLoader;
    private final ContextMenuItem2 anchorProvider;

    public ItemsListAdapter(Context context, ContextMenuItem2 anchorProvider, ImageLoaderHolder imageLoader) {
        this.context = context;
        this.anchorProvider = anchorProvider;
        this.imageLoader = imageLoader;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final ContextMenuItem2 getAnchor() {
        return this.anchorProvider;
    }

    @Override
    public final View getView(final int position, ViewGroup container) {
        Displayable item = this.items.get(position);
        ViewHolders.rows();
        RowView rowView = RowViewFactory.createRow(this.context, container);
        rowView.setTitle(item.getTitle(context));

        // An empty image URI becomes null, so the loader gets no URI; only ArtistEntity items have
        // an image loaded at all.
        String imageUri = null;
        if (!item.getImageUri().isEmpty()) {
            imageUri = item.getImageUri();
        }
        if (item instanceof ArtistEntity) {
            imageLoader.load(rowView.getImageView(), imageUri);
        }
        rowView.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The listener and the list are both read at click time, so a list replaced after
                // binding yields the item at that position in the new list.
                if (ItemsListAdapter.this.listener != null) {
                    ItemsListAdapter.this.listener.onItemSelected(ItemsListAdapter.this.items.get(position));
                    ItemsListAdapter.this.listener.onDismissRequested();
                }
            }
        });

        return rowView.getView();
    }
}
