/*
 * Looks up the anchor view by one fixed resource id in the activity; it returns null when no such
 * view is in the current hierarchy.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class IdTooltipAnchorFinder implements TooltipAnchorFinder {
	public IdTooltipAnchorFinder() {
		Preconditions2.checkArgument(true);
	}

	@Override
	public final View findAnchor(Activity activity) {
		return activity.findViewById(2131953343);
	}
}
