/*
 * Handles a command by refreshing through a RefreshableDelegate. retryCommand builds an event
 * named retry with no data.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;

public final class RetryCommandHandler implements CommandHandler {
	private final RefreshableDelegate refreshable;

	public RetryCommandHandler(RefreshableDelegate refreshable) {
		this.refreshable = Preconditions2.checkNotNull(refreshable);
	}

	public static HubsEvent retryCommand() {
		HubsEvent command = HubsImmutableCommandModel.builder().name("retry").build();
		return command;
	}

	@Override
	public final void handleCommand(HubsEvent event, CommandCallback callback) {
		// The event data and callback are ignored. If the delegate has no target set, the refresh
		// does nothing.
		this.refreshable.refresh();
	}
}
