package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * A headless fragment that shows something over its activity (a dialog activity started for a
 * result) when its turn comes: fragments enqueue themselves on their activity's queue, and the
 * queue lets one at a time show (onDequeued, which calls show()); the result of what it showed
 * lets the next one go.
 */
public abstract class ParentFragment extends Fragment {
    private static int nextRequestCode = 0x3100;

    /** The request code this fragment starts its dialog activity with. */
    protected final int requestCode = nextRequestCode++ & 0xffff;
    /** The queue of the activity this fragment is attached to; null while detached. */
    protected ParentFragmentQueue queue;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        queue = ParentFragmentQueue.forActivity(activity);
    }

    @Override
    public void onDetach() {
        if (queue != null) {
            queue.remove(this);
        }
        queue = null;
        super.onDetach();
    }

    /** Called by the queue when it is this fragment's turn; shows what the fragment holds. */
    public void onDequeued() {
        show();
    }

    /** Shows what the fragment holds; subclasses start their dialog activity here. */
    public void show() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && queue != null) {
            queue.done(this);
        }
    }
}
