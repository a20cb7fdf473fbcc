/*
 * Header contract; HeaderChildFactory uses its container for the inflation context and parent of
 * child groups.
 */
package unnamed;

import android.view.ViewGroup;

public interface HeaderHost {
    ViewGroup getHeaderContainer();
    void setHeaderTopLimit(int limit);
    void setHeaderOffset(int totalScrollableRange, float progress);
    void setTopOffset(int topOffset);
}
