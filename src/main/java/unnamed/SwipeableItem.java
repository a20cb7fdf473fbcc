/*
 * Implemented by a view holder that controls its own swipe: whether it may be swiped, its allowed
 * directions, where it was swiped and how it draws while moving.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public abstract interface SwipeableItem {
	public abstract boolean isSwipeable();
	public abstract int getSwipeFlags();
	public abstract void setSwipeDirection(int direction);
	public abstract void drawSwipe(Canvas canvas, RecyclerView recyclerView, float dx, float dy, int actionState, boolean isCurrentlyActive);
}
