/*
 * Closes the tooltip tied to one token and cancels anything still queued under that token.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;

public final class TooltipController$DismissRunnable implements Runnable {
	private Object token;
	private TooltipController controller;

	public TooltipController$DismissRunnable(TooltipController tc, Object token) {
		this.controller = tc;
		this.token = token;
	}

	public final void run() {
		// Cancels the Handler's callbacks and messages whose token object is this one.
		this.controller.handler.removeCallbacksAndMessages(this.token);
		// Identity check, so a stale dismiss cannot close a newer tooltip that another token
		// opened.
		if (this.controller.shownTooltipToken == this.token) {
			TooltipContainer.get(this.controller.activity).dismiss();
			this.controller.shownTooltipToken = null;
		}
	}
}
