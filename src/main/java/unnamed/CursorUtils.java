package unnamed;

import android.database.Cursor;

/** Reads cursor columns with defaults for null values. */
public final class CursorUtils {

    private CursorUtils() {
    }

    /** The column's string, or the fallback when it is null. */
    public static String getString(Cursor cursor, int column, String fallback) {
        String value = cursor.isNull(column) ? null : cursor.getString(column);
        return value == null ? fallback : value;
    }

    /** A boolean stored as an integer: true when non-zero; false when null. */
    public static boolean getBoolean(Cursor cursor, int column) {
        return !cursor.isNull(column) && cursor.getInt(column) != 0;
    }

    /** The named column as a boolean; false when the cursor has no such column. */
    public static boolean getBoolean(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 && getBoolean(cursor, index);
    }
}
