/*
 * Window.Callback that hands every callback unchanged to a wrapped callback and returns its
 * result. Subclasses can override single methods to intercept some window events while the rest
 * stay delegated.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class WindowCallbackWrapper2 implements Window.Callback {
    /**
     * Every method dereferences it, and the constructor does no null check, so a null callback
     * fails on the first event.
     */
    private final Window.Callback wrapped;

    public WindowCallbackWrapper2(Window.Callback callback) {
        this.wrapped = callback;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The result is the wrapped callback's answer on whether the key event was consumed.
        return this.wrapped.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch is consumed or not exactly as the wrapped callback decides.
        return this.wrapped.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return this.wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // The wrapped callback fills in the accessibility event's text.
        return this.wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public void onContentChanged() {
        this.wrapped.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes reach the wrapped callback without being filtered.
        this.wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        this.wrapped.onAttachedToWindow();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onDetachedFromWindow() {
        // The lint suppression covers that this call goes to the wrapped callback instead of a
        // super implementation.
        this.wrapped.onDetachedFromWindow();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.wrapped.onWindowAttributesChanged(attrs);
    }

    @Override
    public boolean onSearchRequested() {
        // The older search request without an event, kept for platforms before API 23.
        return this.wrapped.onSearchRequested();
    }

    @Override
    @TargetApi(23)
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // SearchEvent exists only from API 23, and the platform calls this variant only there.
        return this.wrapped.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // A null from the wrapped callback is returned as is, which leaves creating the action
        // mode to the system.
        return this.wrapped.onWindowStartingActionMode(callback);
    }

    @Override
    @TargetApi(23)
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The typed variant also exists only from API 23.
        return this.wrapped.onWindowStartingActionMode(callback, type);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // Action mode start and finish notices are passed through in the order the window sends
        // them.
        this.wrapped.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        this.wrapped.onActionModeFinished(mode);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        // A null result is passed through, which lets the window build its default panel view.
        return this.wrapped.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // The featureId names the panel, and the result decides whether its menu is shown.
        return this.wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        // Called before each showing of the panel; a false result from the wrapped callback keeps
        // the panel from showing.
        return this.wrapped.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return this.wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // The result tells the window whether the item selection was handled.
        return this.wrapped.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        // The closing notice carries the same featureId and menu as the opening calls.
        this.wrapped.onPanelClosed(featureId, menu);
    }
}
