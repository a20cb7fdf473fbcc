package unnamed;

import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;

/**
 * The decorate step that context menu providers share: while the device is offline, entries that
 * need the network are shown disabled; entries that work offline (download toggle, copy link) stay
 * enabled. Online, the model is returned as it is.
 */
public final class ContextMenuDecorator {

    private ContextMenuDecorator() {
    }

    public static ContextMenuViewModel decorate(ContextMenuViewModel viewModel, boolean isOffline) {
        if (isOffline) {
            for (ContextMenuItem3 item : viewModel.items) {
                if (item.id != ContextMenuHelper.ITEM_OFFLINE && item.id != ContextMenuHelper.ITEM_COPY_LINK) {
                    item.enabled = false;
                }
            }
        }
        return viewModel;
    }
}
