/*
 * Owns the main-looper Handler and the token of the tooltip now shown, both used by the show and
 * dismiss runnables. onDestroy cancels everything queued and closes any open tooltip.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;

public final class TooltipController extends LifecycleAdapter {
	final Activity activity;
	public final Handler handler;
	/**
	 * Token of the tooltip last shown by a ShowRunnable; it is null after a matching dismiss.
	 */
	Object shownTooltipToken;

	public TooltipController(Activity activity) {
		this.activity = Preconditions2.checkNotNull(activity);
		// Bound to the main looper, so runnables posted here run on the UI thread, which
		// ShowRunnable asserts.
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public final void onDestroy() {
		this.handler.removeCallbacksAndMessages(null);
		TooltipContainer container = TooltipContainer.get(this.activity);
		if (container.isShowing()) {
			Logger.debug("Dismissing tooltips", new Object[0]);
			container.close();
		}
	}
}
