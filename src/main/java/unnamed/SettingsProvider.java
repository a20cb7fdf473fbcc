/*
 * Keeps each table as one SharedPreferences file named "settings_" plus the URI's last path
 * segment, holding a single row. Inserts and updates write the given columns as strings, and
 * queries read the whole file back as a one-row cursor.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;

/**
 * The app's settings provider (QueryBuilder's URIs): each table is one row of values, kept in the
 * app's preferences. A table with nothing stored answers no cursor, so its readers store their
 * defaults (WebgateHostResolver stores the webgate URL).
 */
public final class SettingsProvider extends ContentProvider {

    /**
     * Two URIs ending in the same segment share one file, whatever their other path parts are.
     */
    private SharedPreferences table(Uri uri) {
        return getContext().getSharedPreferences("settings_" + uri.getLastPathSegment(), Context.MODE_PRIVATE);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        Map<String, ?> row = table(uri).getAll();
        // An empty table answers null rather than an empty cursor, so callers must check for null.
        if (row.isEmpty()) {
            return null;
        }
        String[] columns = projection != null ? projection : row.keySet().toArray(new String[0]);
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            // A requested column that was never stored reads as null.
            values[i] = row.get(columns[i]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(values);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        SharedPreferences.Editor editor = table(uri).edit();
        for (String column : values.keySet()) {
            // Every value is stored as a string, so a number written here reads back as a String.
            editor.putString(column, values.getAsString(column));
        }
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a following query already sees the values.
        editor.apply();
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
