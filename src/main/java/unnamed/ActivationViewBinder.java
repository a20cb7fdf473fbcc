/*
 * Builds a FrameLayout that holds one centred, indeterminate ProgressBar. setActivating shows or
 * removes the bar, and isActivating reads the answer back from the bar's visibility, so the view
 * itself holds the state.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The view of the activation page: a progress indicator shown while premium is being set up. */
public class ActivationViewBinder {
    private final FrameLayout root;
    private final ProgressBar progress;

    public ActivationViewBinder(Context context) {
        root = new FrameLayout(context);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public View getView() {
        return root;
    }

    public void setActivating(boolean activating) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progress.setVisibility(activating ? View.VISIBLE : View.GONE);
    }

    public boolean isActivating() {
        return progress.getVisibility() == View.VISIBLE;
    }
}
