/*
 * Keeps a cursor open for a QuerySource's uri and projection, loading it asynchronously and
 * reloading it when the cursor reports a change. requery starts a load, ObservedQueryHandler
 * installs the result, and close cancels the load and releases the cursor. lock guards cursor and
 * closed, which the handler's completion callback also uses.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.lang.ref.WeakReference;

public final class ObservedQuery {

    final Object lock = new Object();
    final QuerySource source;
    Cursor cursor;
    boolean closed;
    /**
     * Acts only while the query is open, so a change reported after close starts no load.
     */
    final ContentObserver observer = new ContentObserver(null) {
        @Override
        public final void onChange(boolean selfChange) {
            synchronized (lock) {
                if (!closed) {
                    requery();
                }
            }
        }
    };
    private final AsyncQueryHandler queryHandler;
    private final Uri uri;
    private final String[] projection;

    public ObservedQuery(Context context, QuerySource querySource) {
        closed = false;
        // Weakly referenced so that a pending query does not keep this object alive.
        queryHandler = new ObservedQueryHandler(new WeakReference<ObservedQuery>(this), context);
        source = Preconditions2.checkNotNull(querySource);
        uri = querySource.getUri();
        String[] projection2 = querySource.getProjection();
        // Uri and projection are captured once, and the copy keeps later changes to the source's
        // array out.
        projection = projection2 != null ? projection2.clone() : null;
    }

    public final void requery() {
        synchronized (lock) {
            // Clears closed, so calling requery after close resumes observation.
            closed = false;
            queryHandler.startQuery(0, null, uri, projection, null, null, null);
        }
    }

    public final void close() {
        // Cancels a load that has not started; the handler closes any result still arriving
        // because closed is set below.
        queryHandler.cancelOperation(0);
        synchronized (lock) {
            if (cursor != null) {
                cursor.unregisterContentObserver(observer);
                cursor.close();
                cursor = null;
            }
            closed = true;
        }
    }
}
