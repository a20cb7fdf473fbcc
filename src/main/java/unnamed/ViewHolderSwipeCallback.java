/*
 * Swipe callback for the page's list that never reorders and never drags on long press. For
 * holders that implement SwipeableItem, it takes the allowed directions, the swipe result and,
 * when swipeable, the drawing from the holder itself. All other holders get the superclass
 * behaviour.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

final class ViewHolderSwipeCallback extends SwipeHelperCallback {
	ViewHolderSwipeCallback() {
		super(0);
	}

	@Override
	public final boolean onMove(RecyclerViewHolder viewHolder, RecyclerViewHolder toViewHolder) {
		// Returning false refuses every move, so items cannot be reordered by dragging.
		return false;
	}

	@Override
	public final void onSwiped(RecyclerViewHolder viewHolder, int orientation) {
		// Only records the direction on the holder. Removing the card is left to whatever the
		// holder does with that direction.
		if ((viewHolder instanceof SwipeableItem)) {
			((SwipeableItem)viewHolder).setSwipeDirection(orientation);
		}
	}

	@Override
	public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerViewHolder viewHolder, float dx, float dy, int actionState, boolean isCurrentlyActive) {
		// A SwipeableItem that reports not swipeable falls through to the default drawing below.
		if ((viewHolder instanceof SwipeableItem)) {
			SwipeableItem swipeableItem = (SwipeableItem)viewHolder;
			if (swipeableItem.isSwipeable()) {
				swipeableItem.drawSwipe(canvas, recyclerView, dx, dy, actionState, isCurrentlyActive);
				return;
			}
		}
		super.onChildDraw(canvas, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
	}

	@Override
	public final boolean isLongPressDragEnabled() {
		return false;
	}

	@Override
	public final int getMovementFlags(RecyclerView recyclerView, RecyclerViewHolder viewHolder) {
		// The holder's own swipe flags decide which directions can start a swipe.
		if ((viewHolder instanceof SwipeableItem)) {
			return ((SwipeableItem)viewHolder).getSwipeFlags();
		}
		return super.getMovementFlags(recyclerView, viewHolder);
	}
}
