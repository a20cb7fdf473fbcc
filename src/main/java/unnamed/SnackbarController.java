package unnamed;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Shows short messages at the bottom of the main activity. Messages posted while no activity is
 * attached wait and are shown, in order, when one attaches.
 */
public final class SnackbarController {
    private final Queue<CharSequence> pending = new ArrayDeque<CharSequence>();
    private View root;

    public void attach(Activity activity) {
        root = activity.findViewById(android.R.id.content);
        while (root != null && !pending.isEmpty()) {
            show(pending.poll());
        }
    }

    public void detach() {
        root = null;
    }

    public void show(CharSequence message) {
        if (root == null) {
            pending.add(message);
        } else {
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
