/*
 * Describes a query for ObservedQuery and receives each loaded cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface QuerySource {
    Uri getUri();

    String[] getProjection();

    void onCursorLoaded(ObservedQuery observedQuery, Cursor cursor);
}
