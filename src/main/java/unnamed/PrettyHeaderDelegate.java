/*
 * Contract for header layouts such as GradientHeaderLayout and ImageTintHeaderLayout, covering
 * header content, measuring, layout, scroll response, pinning and insets.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public interface PrettyHeaderDelegate {

    int getHeaderHeight();

    void setHeaderView(View view);

    void setHeaderHeight(int n);

    void setScrollRange(int n);

    void setCallback(HeaderTitleCallback callback);

    int getMinHeight();

    void setMinHeight(int n);

    void setContentView(View view);

    View getRootView();

    void refreshHeader();

    void resetHeader();

    ImageView getImageView();

    void setBottomInset(int n);

    boolean isOverlay();

    void setPinned(boolean b);

    void setTitle(CharSequence s);

    void setCollapseAmount(int n);

    void setTopInset(int n);

    int getTopOffset();

    /**
     * Implementations read measured child heights in onLayout and getHeaderContentHeight, so
     * onMeasure must run first.
     */
    void onMeasure(int n, int n2);

    void onLayout(int n, int n2);

    void onScroll(int n, float n2);

    int getHeaderContentHeight();
}
