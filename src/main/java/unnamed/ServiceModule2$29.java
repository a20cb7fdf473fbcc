/*
 * Factory for ComScoreWrapper: on every create it combines the stored context with a new
 * AdTrackingConfig and a new AdEventSink.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.ads.ComScoreWrapper;

final class ServiceModule2$29 implements ServiceFactory<ComScoreWrapper> {

	private Context context;

	ServiceModule2$29(Context context) {

		this.context = context;
	}

	@Override
	public final ComScoreWrapper create() {

		return new ComScoreWrapper(this.context, new AdTrackingConfig(),
				new AdEventSink());
	}

}
