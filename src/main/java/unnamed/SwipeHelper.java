package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/** Lets the user swipe list rows away, as the callback allows for each row. */
public class SwipeHelper extends ItemTouchHelper {
    public SwipeHelper(SwipeHelperCallback callback) {
        super(callback);
    }

    /** Handles swipes on the list (null detaches it from the list it was on). */
    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
