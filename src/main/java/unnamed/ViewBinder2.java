/*
 * Binds a view into and out of a parent ViewGroup; BaseAdView implements it.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewBinder2 {
    void attachTo(ViewGroup parent);
    void detachFrom(ViewGroup parent);
}
