/*
 * Factory returning a new AdRules built with no arguments.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.rules.AdRules;

final class ServiceModule2$26 implements ServiceFactory<AdRules> {

	ServiceModule2$26() {

	}

	@Override
	public final AdRules create() {

		return new AdRules();
	}

}
