/*
 * Mutable holder for top and bottom views, their offsets and presence flags, with no logic.
 */
package unnamed;

import android.view.ViewGroup;

final class RecyclerLayoutState
{

    int bottomOffset;
    ViewGroup bottomView;
    boolean hasBottom;
    boolean hasTop;
    int topOffset;
    ViewGroup topView;

    RecyclerLayoutState()
    {
    }
}
