package unnamed;

public interface ItemEventListener {
	/**
	 * Do-nothing listener, used as a default so callers never need null checks.
	 */
	ItemEventListener NO_OP = new ItemEventListener() {
		@Override
		public final void onItemClick(String uri, HubsComponentModel model) {
		}

		@Override
		public final void onItemLongClick(String uri, HubsComponentModel model) {
		}
	};

	void onItemClick(String uri, HubsComponentModel model);

	void onItemLongClick(String uri, HubsComponentModel model);

	/** The navigation handlers' name for a click. */
	default void onItemAction(String uri, HubsComponentModel model) {
		onItemClick(uri, model);
	}

	/** The navigation handlers' name for a long click. */
	default void onItemLongPress(String uri, HubsComponentModel model) {
		onItemLongClick(uri, model);
	}
}
