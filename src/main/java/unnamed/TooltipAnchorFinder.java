/*
 * Finds the view that a tooltip should point at; a null result means nothing is shown.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface TooltipAnchorFinder {
	View findAnchor(Activity activity);
}
