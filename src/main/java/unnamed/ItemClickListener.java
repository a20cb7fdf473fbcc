/*
 * Handles a tap on a context menu row by running its item and then the presenter's callback.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

final class ItemClickListener implements OnClickListener {
    private ContextMenuItem3 item;
    private ContextMenuPresenter presenter;

    ItemClickListener(ContextMenuPresenter presenter, ContextMenuItem3 contextMenuItem3) {
        this.presenter = presenter;
        this.item = contextMenuItem3;
    }

    @Override
    public final void onClick(View view) {
        // The item's own listener runs first, then callbacks.execute, the same call
        // ContextMenuPresenter.hide makes.
        this.item.performClick();
        this.presenter.callbacks.execute();
    }
}
