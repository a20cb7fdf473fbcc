/*
 * Reads the server_time column from the first row of the server-time content uri on a background
 * thread, then reports the result on the main thread. A missing context, null cursor, empty
 * result, parse error or zero value each end in onFailure.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

final class ServerTimeTask extends AsyncTask<Void, Void, Long> {

    private final WeakReference<Context> contextRef;

    private final ServerTimeCallback callback;

    public ServerTimeTask(Context context, ServerTimeCallback callback) {
        contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    private Long queryServerTime() {
        Context context = contextRef.get();
        if (context != null) {
            // Every exit path below closes the cursor before returning.
            Cursor cursor = context.getContentResolver().query(ServerTimeContract.getContentUri(), ServerTimeLoader.projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            try {
                return Long.valueOf(cursor.getLong(0));
            } catch (NumberFormatException e) {
                return null;
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    protected final Long doInBackground(Void... params) {
        return queryServerTime();
    }

    @Override
    protected final void onPostExecute(Long serverTime) {
        contextRef.clear();
        if (serverTime == null) {
            callback.onFailure();
        } else if (serverTime.longValue() == 0) {
            callback.onFailure();
        } else {
            callback.onTimeReceived(serverTime.longValue());
        }
    }
}
