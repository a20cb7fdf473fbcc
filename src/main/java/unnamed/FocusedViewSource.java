package unnamed;

import android.view.View;

/** Gives the view that has the focus now, or null. */
public interface FocusedViewSource {
    View getFocusedView();
}
