/*
 * Shows tooltip content next to the view that the anchor finder returns. If no anchor is found,
 * nothing is shown and the token is not recorded. Otherwise any open tooltip is closed first, so
 * at most one tooltip is open at a time.
 */
package unnamed;

import android.view.View;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;

public final class TooltipController$ShowRunnable implements Runnable {
	private TooltipAnchorFinder anchorFinder;
	private Object token;
	private TooltipContent content;
	private TooltipController controller;

	public TooltipController$ShowRunnable(TooltipController tc, TooltipAnchorFinder finder, Object token, TooltipContent content) {
		super();
		this.controller = tc;
		this.anchorFinder = finder;
		this.token = token;
		this.content = content;
	}

	public final void run() {
		View anchor = this.anchorFinder.findAnchor(this.controller.activity);
		if (anchor != null) {
			TooltipController tc = this.controller;
			Object token = this.token;
			TooltipContent content = this.content;
			Assertions.assertMainThread("Not called on main looper");
			// The token is recorded before showing, so a DismissRunnable with the same token can
			// later close this tooltip.
			tc.shownTooltipToken = token;
			TooltipContainer container = TooltipContainer.get(tc.activity);
			if (container.isShowing()) {
				Logger.debug("Tooltip already opened", new Object[0]);
				container.close();
			}
			// The container is raised above sibling views so the tooltip is not drawn behind them.
			container.bringToFront();
			container.show(anchor, content);
		}
	}
}
