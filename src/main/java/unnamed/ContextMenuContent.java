package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** What ContextMenuController shows: a header (the anchor item) and a list of item views. */
public interface ContextMenuContent {

    int getCount();

    View getView(int position, ViewGroup container);

    /** The item the menu hangs from; shown as the menu's header. */
    ContextMenuItem2 getAnchor();

    default ContextMenuItem2 getHeader() {
        return getAnchor();
    }
}
