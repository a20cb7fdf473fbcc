package unnamed;

import android.view.View;

/**
 * Interface for a single context menu item.
 */
public interface ContextMenuItem2 {

    /**
     * Returns the view corresponding to this menu item.
     *
     * @return The corresponding item.
     */
    View getView();

    /**
     * Returns the y-offset of the item's anchor point.
     *
     * @return y offset of the anchor point.
     */
    int getAnchorY();
}
