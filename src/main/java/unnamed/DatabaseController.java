package unnamed;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches a cursor for content changes and tells its listener on the main thread: which
 * positions changed (onItemChanged) and when the content as a whole changed (onContentChanged).
 * Content observer calls arrive under lock.
 */
public class DatabaseController {
    /** Told about changes, on the main thread. */
    public interface Listener {
        void onContentChanged();

        void onItemChanged(int position);
    }

    final Object lock = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ChangeObserver observer = new ChangeObserver(this);
    private Cursor cursor;
    private Listener listener;
    private boolean dirty;

    /** True when the cursor can be read: not null and not closed. */
    public static boolean isValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }

    public final void setListener(Listener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }

    /** Starts watching the cursor, replacing (and no longer watching) the previous one. */
    public final void setCursor(Cursor newCursor) {
        synchronized (lock) {
            if (cursor == newCursor) {
                return;
            }
            if (isValid(cursor)) {
                cursor.unregisterContentObserver(observer);
            }
            cursor = newCursor;
            if (isValid(newCursor)) {
                newCursor.registerContentObserver(observer);
            }
            dirty = false;
        }
    }

    public final boolean isDirty() {
        synchronized (lock) {
            return dirty;
        }
    }

    /** Posts a change of one position to the listener. */
    public final void notifyItemChanged(int position) {
        handler.post(PooledRunnable.obtain(this, position));
    }

    // Called by ChangeObserver while holding lock.
    static void access$1500(DatabaseController controller) {
        controller.dirty = true;
        final Listener current = controller.listener;
        if (current != null) {
            controller.handler.post(new Runnable() {
                @Override
                public void run() {
                    current.onContentChanged();
                }
            });
        }
    }

    // Called by PooledRunnable on the main thread.
    static void access$800(DatabaseController controller, int position) {
        Listener current;
        synchronized (controller.lock) {
            current = controller.listener;
        }
        if (current != null) {
            current.onItemChanged(position);
        }
    }
}
