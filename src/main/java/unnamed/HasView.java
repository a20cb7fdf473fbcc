package unnamed;

import android.view.View;

/** Something that is shown through one view: glue rows, cards, headers and their binders. */
public interface HasView {
    View getView();

    /** Short name of {@link #getView()}. */
    default View D_() {
        return getView();
    }
}
