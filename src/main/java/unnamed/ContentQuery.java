/*
 * Runs a content-resolver query with the usual arguments plus a cancellation checker and returns
 * the Cursor.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

interface ContentQuery {

    Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationChecker cancellationChecker);
}
