/*
 * Receives finished queries for an ObservedQuery, hands each cursor to its source, then makes it
 * the observed cursor in place of the previous one.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.database.Cursor;

import java.lang.ref.WeakReference;

final class ObservedQueryHandler extends AsyncQueryHandler {

    private final WeakReference<ObservedQuery> ownerRef;

    public ObservedQueryHandler(WeakReference<ObservedQuery> observedQueryRef, Context context) {
        super(context.getContentResolver());
        ownerRef = observedQueryRef;
    }

    protected final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        ObservedQuery observedQuery = ownerRef.get();
        // If the owner was garbage-collected, the new cursor is closed and dropped.
        if (observedQuery == null || cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        // Called outside the lock and before the closed check, so the source sees the cursor even
        // when the query was closed meanwhile.
        observedQuery.source.onCursorLoaded(observedQuery, cursor);
        synchronized (observedQuery.lock) {
            if (observedQuery.cursor != null) {
                observedQuery.cursor.unregisterContentObserver(observedQuery.observer);
                observedQuery.cursor.close();
            }

            // A closed query closes the new cursor instead of keeping it.
            if (!observedQuery.closed) {
                observedQuery.cursor = cursor;
                observedQuery.cursor.registerContentObserver(observedQuery.observer);
                return;
            }
            cursor.close();
        }
    }
}
