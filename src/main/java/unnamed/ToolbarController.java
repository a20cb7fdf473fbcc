/*
 * Sets up an activity's toolbar: places it below the status bar, creates the ToolbarMenuController
 * that fills its menu from the window callback, clears its background and schedules a first menu
 * fill. The menu is filled later, not in the constructor; refreshMenu cancels any pending fill and
 * posts a new one with ViewSupport.postOnAnimation.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.spotify.android.glue.components.toolbar.ToolbarSide;

public final class ToolbarController implements ToolbarAppearance {
    private final HeaderProgressListener toolbar;
    public final ToolbarMenuHost menuHost;
    public final Drawable background;
    public boolean transparent;
    private final Runnable populateMenuRunnable = new Runnable() {
        @Override
        public final void run() {
            menuHost.populateMenu();
        }
    };

    public ToolbarController(Activity activity, HeaderProgressListener toolbar, View.OnClickListener backClickListener) {
        // From API 19 the toolbar gets a top margin equal to the status bar height; its layout
        // params must be FrameLayout.LayoutParams or the cast throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getView().getLayoutParams();
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(activity);
            toolbar.getView().setLayoutParams(layoutParams);
        }
        this.toolbar = toolbar;
        Window window = activity.getWindow();
        this.menuHost = new ToolbarMenuController(this.toolbar, window, backClickListener);
        // The back button starts hidden; populate only adds it when showBack is true.
        this.menuHost.setShowBack(false);
        // The theme drawable is only stored; setTitle changes its alpha, and the toolbar view's
        // own background is cleared below.
        this.background = ThemeAttributes.getThemeDrawable(activity);
        ViewSupport.setBackground(this.toolbar.getView(), (Drawable) null);
        refreshMenu();
        setHidden(false);
    }

    public final void refreshMenu() {
        // Removing the pending runnable first means several refreshes before it runs lead to one
        // populateMenu call.
        this.toolbar.getView().removeCallbacks(this.populateMenuRunnable);
        ViewSupport.postOnAnimation(this.toolbar.getView(), this.populateMenuRunnable);
    }

    @Override
    public final void setAlpha(float alpha) {
        this.toolbar.setToolbarAlpha(alpha);
    }

    @Override
    public final void setTitle(String title) {
        Drawable drawable = this.background;
        boolean z = this.transparent;
        // Alpha 0 when transparent and 255 (opaque) otherwise, reapplied each time a title is set.
        drawable.setAlpha(z ? 0 : 255);
        HeaderProgressListener headerProgressListener = this.toolbar;
        // A null title becomes an empty string before it reaches the toolbar.
        if (title == null) {
            title = "";
        }
        headerProgressListener.setTitle(title);
    }

    public final void setHidden(boolean hidden) {
        int i;
        if (hidden) {
            // 4 is View.INVISIBLE, so a hidden toolbar keeps its layout space; 0 is View.VISIBLE.
            i = 4;
        } else {
            i = 0;
        }
        this.toolbar.getView().setVisibility(i);
    }

    @Override
    public final void setFadeAmount(float fadeAmount) {
        // The same fade amount goes to both the start and the end side.
        this.toolbar.setSideAlpha(ToolbarSide.START, fadeAmount);
        this.toolbar.setSideAlpha(ToolbarSide.END, fadeAmount);
    }
}
