package unnamed;

import android.view.View;

/**
 * Holds a view together with its label, owner and target values.
 */
final class ViewBinding {
    View view;
    String label;
    fv target;
    ViewOwner owner;

    ViewBinding(View view, String label, ViewOwner owner, fv values) {
        super();
        this.view = view;
        this.label = label;
        this.target = values;
        this.owner = owner;
    }
}
