package unnamed;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Shows snackbar messages at the bottom of the activity it is attached to; messages that come
 * while no activity is attached wait and show, in order, once one is.
 */
public final class SnackbarManager {
    private final Queue<SnackbarConfiguration> pending = new ArrayDeque<SnackbarConfiguration>();
    private View root;
    private SnackbarConfiguration lastShown;

    public void attach(Activity activity) {
        root = activity.findViewById(android.R.id.content);
        while (root != null && !pending.isEmpty()) {
            show(pending.poll());
        }
    }

    public void detach() {
        root = null;
    }

    /** The message shown last, or null. */
    public SnackbarConfiguration getLastShown() {
        return lastShown;
    }

    public void show(SnackbarConfiguration configuration) {
        if (root == null) {
            pending.add(configuration);
            return;
        }
        Snackbar snackbar = Snackbar.make(root, configuration.text, configuration.durationMs);
        if (configuration.backgroundColorRes != 0) {
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(root.getContext(), configuration.backgroundColorRes));
        }
        if (configuration.textColorRes != 0) {
            TextView text = (TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
            if (text != null) {
                text.setTextColor(ContextCompat.getColor(root.getContext(), configuration.textColorRes));
            }
        }
        snackbar.show();
        lastShown = configuration;
    }
}
