/*
 * Builds an Artist from the cursor's current row, reading each field by column name. Five of the
 * names come from CursorItem and four are defined here. A column the cursor lacks, or a NULL cell,
 * gives null for a string and 0 or false for a number or flag.
 */
package unnamed;

import android.database.Cursor;

import com.spotify.mobile.android.model.Artist;

/** Reads an artist row from a list cursor, by column name (a column the cursor lacks gives its default). */
public final class ArtistCursors {
    public static final String COLUMN_URI = CursorItem.COLUMN_URI;
    public static final String COLUMN_COLLECTION_URI = "collection_uri";
    public static final String COLUMN_NAME = CursorItem.COLUMN_NAME;
    public static final String COLUMN_IMAGE_URI = CursorItem.COLUMN_IMAGE_URI;
    public static final String COLUMN_TRACK_COUNT = CursorItem.COLUMN_TRACK_COUNT;
    public static final String COLUMN_IN_COLLECTION = "in_collection";
    public static final String COLUMN_OFFLINE_STATE = "offline_state";
    public static final String COLUMN_DOWNLOAD_PROGRESS = CursorItem.COLUMN_DOWNLOAD_PROGRESS;
    public static final String COLUMN_ACTIVE = "active";

    private ArtistCursors() {
    }

    /** The artist at the cursor's current row. */
    public static Artist fromCursor(Cursor cursor) {
        Artist artist = new Artist();
        artist.uri = string(cursor, COLUMN_URI);
        artist.collectionUri = string(cursor, COLUMN_COLLECTION_URI);
        artist.name = string(cursor, COLUMN_NAME);
        artist.imageUri = string(cursor, COLUMN_IMAGE_URI);
        artist.count = integer(cursor, COLUMN_TRACK_COUNT, 0);
        // Flags are stored as integers: any non-zero value, for example 2, reads as true, and a
        // missing column reads as false.
        artist.inCollection = integer(cursor, COLUMN_IN_COLLECTION, 0) != 0;
        artist.offlineState = integer(cursor, COLUMN_OFFLINE_STATE, 0);
        artist.offlineProgress = integer(cursor, COLUMN_DOWNLOAD_PROGRESS, 0);
        artist.active = integer(cursor, COLUMN_ACTIVE, 0) != 0;
        return artist;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for a column the cursor lacks; that case and a NULL cell both
        // give null without reading the cell.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static int integer(Cursor cursor, String column, int fallback) {
        int index = cursor.getColumnIndex(column);
        // Same checks as string, so a NULL count gives the fallback 0 rather than whatever getInt
        // would return for NULL.
        return index < 0 || cursor.isNull(index) ? fallback : cursor.getInt(index);
    }
}
