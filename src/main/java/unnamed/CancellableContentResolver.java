/*
 * Runs a content query through the given resolver after a single cancellation check. If the
 * checker already reports cancelled, it throws OperationCanceledException instead of querying; a
 * null checker skips the check.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.os.OperationCanceledException;

class CancellableContentResolver implements ContentQuery {
    @Override
    public Cursor query(ContentResolver resolver, Uri uri, String[] strArr, String str, String[] strArr2,
            String str2, CancellationChecker contentCheck) {
        if (contentCheck != null && contentCheck.isCancelled()) {
            throw new OperationCanceledException();
        }
        String selection = str;
        return resolver.query(uri, strArr, selection, strArr2, str2);
    }
}
