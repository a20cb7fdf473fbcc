/*
 * Callbacks for search item events: opening, removal with a position, action, long press and
 * clearing. NO_OP implements all five as empty methods and is the starting listener of the clear
 * and remove handlers.
 */
package unnamed;

public interface SearchListener {
	SearchListener NO_OP = new SearchListener() {
		@Override
		public final void onItemOpened(String uri) {
		}

		@Override
		public final void onItemRemoved(String uri, int position) {
		}

		@Override
		public final void onItemAction(String uri, HubsComponentModel model) {
		}

		@Override
		public final void onClear() {
		}

		@Override
		public final void onItemLongPress(String uri, HubsComponentModel model) {
		}
	};

	void onItemOpened(String uri);

	void onItemRemoved(String uri, int position);

	void onItemAction(String uri, HubsComponentModel model);

	void onClear();

	void onItemLongPress(String uri, HubsComponentModel model);
}
