/*
 * Command handler that opens the URI from the event's itemToOpen field through the navigator, then
 * logs the open together with the itemPosition value.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.libs.viewuri.ViewUris;

public final class OpenItemHandler implements CommandHandler {
	private final Navigator navigator;
	private final ItemLogger logger;

	public OpenItemHandler(Navigator navigator, ItemLogger logger) {
		this.navigator = Preconditions2.checkNotNull(navigator);
		this.logger = Preconditions2.checkNotNull(logger);
	}

	@Override
	public final void handleCommand(HubsEvent event, CommandCallback callback) {
		String uri = event.data().string("itemToOpen");
		// A missing URI only reaches Assertion.fail. Nothing is opened or logged in that case.
		if(uri == null) {
			Assertion.fail("empty uri");
		} else if(ViewUris.FORCED_NAVIGATION.matches(uri)) {
			Bundle extras = new Bundle();
			extras.putBoolean("force_navigation_key", true);
			this.navigator.navigateWithExtras(uri, extras);
			this.logger.logItemOpened(uri, event.data().intValue("itemPosition", -1));
		} else {
			this.navigator.navigate(uri);
			this.logger.logItemOpened(uri, event.data().intValue("itemPosition", -1));
		}

	}
}
