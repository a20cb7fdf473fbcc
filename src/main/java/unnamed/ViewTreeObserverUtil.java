/*
 * Removes a global layout listener from a view tree observer, skipping observers that are no
 * longer alive; removeListener goes through the same check.
 */
package unnamed;

import android.view.ViewTreeObserver;

/** Removes global layout listeners on every API level. */
public final class ViewTreeObserverUtil {
    private ViewTreeObserverUtil() {
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // A dead observer throws on calls other than isAlive, so removal is skipped then.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    public static void removeListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        removeOnGlobalLayoutListener(observer, listener);
    }
}
