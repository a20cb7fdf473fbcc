/*
 * Builds the item list's views: a ContextMenuController whose dismiss action reaches the listener,
 * a header view created inside the menu's container, and an adapter anchored to that header.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

public final class ItemsListController {
    public final SpinnerViewBinder contentView;
    public final ContextMenuController listView;
    public final Context context;
    public final ItemsListAdapter adapter;
    public ItemsListListener listener;

    public ItemsListController(Context context, ImageLoaderHolder imageLoader) {
        // The list shows on the menu's dark backdrop: its views take the dialog's dark theme
        // (ItemsListDialogFragment's style), whose text is light.
        context = new ContextThemeWrapper(context, android.R.style.Theme_Translucent_NoTitleBar);
        // The dismiss action checks the listener when it runs, since the listener is assigned only
        // after construction.
        this.listView = new ContextMenuController(context, new ActionCallback() {
            @Override
            public final void execute() {
                if (ItemsListController.this.listener != null) {
                    ItemsListController.this.listener.onDismissRequested();
                }
            }
        });
        this.context = context;

        ContextMenuItem2 anchorProvider = new ContextMenuItem2() {
            @Override
            public final View getView() {
                return ItemsListController.this.contentView.getView();
            }

            @Override
            public final int getAnchorY() {
                // The anchor is the header's vertical middle: a top of 100 and a height of 40 give
                // 120.
                return getView().getTop() + getView().getHeight() / 2;
            }
        };

        // The header is created after listView because it takes listView's container as its
        // parent.
        this.contentView = ViewHolders.headers().create(this.context, (ViewGroup) this.listView.container);
        this.adapter = new ItemsListAdapter(context, anchorProvider, imageLoader);
    }
}
