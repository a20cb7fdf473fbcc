package unnamed;

import android.view.View;

import com.spotify.android.glue.patterns.contextmenu.glue.StretchingGradientDrawable;

import java.util.List;

/**
 * Gives the context menu animations access to the menu's views.
 */
public interface ContextMenuHost {
    /**
     * @return {@link StretchingGradientDrawable} gradient.
     */
    StretchingGradientDrawable getGradient();

    /**
     * @return The height of the scrolling list.
     */
    float getScrollHeight();

    /**
     * Refresh the context menu.
     */
    void refresh();

    /**
     * @return Duration offset.
     */
    int getDurationOffset();

    /**
     * @return The scroll view.
     */
    View getScrollView();

    /**
     * @return Added views.
     */
    List<View> getAddedViews();

    /**
     * @return Progress bar in list.
     */
    View getProgressBar();
}
