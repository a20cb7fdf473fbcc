/*
 * Callback for an action on a row, given that row's TrackCursorItem.
 */
package unnamed;

public interface RowActionListener {
	void onRowAction(TrackCursorItem data);
}
