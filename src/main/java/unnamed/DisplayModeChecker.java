/*
 * Predicate deciding whether a given SlateView display mode is accepted.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.slate.container.view.SlateView;

public interface DisplayModeChecker {
    boolean accepts(SlateView.DisplayMode displayMode);
}
