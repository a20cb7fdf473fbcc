package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers the views of the view holders the factories create, so that tests and debugging tools
 * can tell whether a view came from a factory. Views are held weakly.
 */
public final class ViewTracker {
    private static final Map<View, Boolean> TRACKED = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    private ViewTracker() {
    }

    /** Marks the view as created by a factory; returns it for chaining. */
    public static <V extends View> V track(V view) {
        if (view != null) {
            TRACKED.put(view, Boolean.TRUE);
        }
        return view;
    }

    public static boolean isTracked(View view) {
        return view != null && TRACKED.containsKey(view);
    }

    /** How many tracked views are still alive. */
    public static int count() {
        return TRACKED.size();
    }
}
