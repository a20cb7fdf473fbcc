/*
 * Command handler that reports the removal of a recent search, with its position, to the listener.
 */
package unnamed;

import com.spotify.mobile.android.util.Assertion;

public final class RemoveRecentSearchHandler implements CommandHandler {
	public SearchListener listener = SearchListener.NO_OP;

	public RemoveRecentSearchHandler() {
	}

	@Override
	public final void handleCommand(HubsEvent event, CommandCallback callback) {
		String item = event.data().string("itemToRemove");
		// A missing itemToRemove only triggers Assertion.fail and no callback. The position
		// defaults to -1 when absent.
		if(item == null) {
			Assertion.fail("empty recent search");
		} else {
			this.listener.onItemRemoved(item, event.data().intValue("itemPosition", -1));
		}

	}
}
