/*
 * Header contract used by HeaderTransition, whose animator reads the header view's bottom and
 * calls setMinHeight on every frame.
 */
package unnamed;

import android.view.View;

public interface HeaderLayoutHost {
    int getHeaderHeight();

    void setHeaderHeight(int height);

    void setHeaderOffset(int offset, float progress);

    View getHeaderView();

    int getMinHeight();

    void setMinHeight(int minHeight);

}
