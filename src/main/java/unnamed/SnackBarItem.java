package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.ui.view.snackbar.SnackBar;

/**
 * One message of a SnackBar: attach puts its view on the strip, show(true) shows it, show(false)
 * hides it. priority orders items that want to show at once (higher first).
 */
public abstract class SnackBarItem {
    protected final SnackBar snackBar;
    protected final int priority;
    private boolean showing;
    private View view;

    protected SnackBarItem(SnackBar snackBar, int priority) {
        this.snackBar = snackBar;
        this.priority = priority;
    }

    /** Puts the item's view in parent (the strip); the view added last is the item's. */
    public abstract void attach(ViewGroup parent);

    /** Attaches the item to its strip and keeps the view it added (hidden until shown). */
    public final void attachTo(ViewGroup parent) {
        int before = parent.getChildCount();
        attach(parent);
        if (parent.getChildCount() > before) {
            view = parent.getChildAt(parent.getChildCount() - 1);
            view.setVisibility(showing ? View.VISIBLE : View.GONE);
        }
    }

    public View getView() {
        return view;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows the item when visible is true, hides it otherwise. */
    public void show(boolean visible) {
        showing = visible;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
