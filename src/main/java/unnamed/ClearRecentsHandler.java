package unnamed;

public final class ClearRecentsHandler implements CommandHandler {
	/**
	 * Public and starts as NO_OP; assign a listener to receive clear events.
	 */
	public SearchListener listener = SearchListener.NO_OP;

	public ClearRecentsHandler() {
	}

	@Override
	public final void handleCommand(HubsEvent event, CommandCallback callback) {
		this.listener.onClear();
	}
}
