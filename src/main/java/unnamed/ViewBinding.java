/*
 * Groups a view, a label, its owner and transition values into one record; the constructor sets
 * all four fields, and they stay mutable.
 */
package unnamed;

import android.support.transition.TransitionValues;
import android.view.View;

final class ViewBinding {
    View view;
    String label;
    TransitionValues target;
    ViewOwner owner;

    ViewBinding(View view, String label, ViewOwner owner, TransitionValues values) {
        super();
        this.view = view;
        this.label = label;
        this.target = values;
        this.owner = owner;
    }
}
