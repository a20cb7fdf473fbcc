/*
 * Adapts ItemTouchHelper.Callback to the app's RecyclerViewHolder: each final framework override
 * checks the holder's type and forwards to the typed overload that subclasses implement. Rows of
 * other types fall back to drag-only flags, never move, ignore swipes and draw the default way.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Decides which rows of a list can be dragged or swiped and what happens then, for rows that are
 * the app's holders (RecyclerViewHolder). Other rows can only be dragged in the given directions.
 */
public abstract class SwipeHelperCallback extends ItemTouchHelper.Callback {
    private final int dragDirs;

    protected SwipeHelperCallback(int dragDirs) {
        this.dragDirs = dragDirs;
    }

    public abstract boolean onMove(RecyclerViewHolder viewHolder, RecyclerViewHolder target);

    public abstract void onSwiped(RecyclerViewHolder viewHolder, int direction);

    /** Drag in the given directions, no swipe. */
    public int getMovementFlags(RecyclerView recyclerView, RecyclerViewHolder viewHolder) {
        // Swipe flags are 0, so a subclass must override this to allow swiping. For example,
        // dragDirs of UP|DOWN lets rows be dragged vertically and never swiped.
        return makeMovementFlags(dragDirs, 0);
    }

    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerViewHolder viewHolder, float dx, float dy,
                            int actionState, boolean isCurrentlyActive) {
        // Calls the framework's drawing directly: going through this.onChildDraw would reach the
        // final override, which forwards back here and would loop.
        super.onChildDraw(canvas, recyclerView, (RecyclerView.ViewHolder) viewHolder, dx, dy, actionState, isCurrentlyActive);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof RecyclerViewHolder) {
            return getMovementFlags(recyclerView, (RecyclerViewHolder) viewHolder);
        }
        return makeMovementFlags(dragDirs, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Both the dragged row and the target must be app holders, or else the move is refused.
        return viewHolder instanceof RecyclerViewHolder && target instanceof RecyclerViewHolder
                && onMove((RecyclerViewHolder) viewHolder, (RecyclerViewHolder) target);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder instanceof RecyclerViewHolder) {
            // A swipe on any other holder is dropped without action.
            onSwiped((RecyclerViewHolder) viewHolder, direction);
        }
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx,
                                  float dy, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof RecyclerViewHolder) {
            onChildDraw(canvas, recyclerView, (RecyclerViewHolder) viewHolder, dx, dy, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
        }
    }
}
