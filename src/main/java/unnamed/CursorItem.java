package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

/**
 * One playlist, folder or collection row of a list cursor, read by column name (a column the
 * cursor lacks gives its default). The adapters keep it as the row view's tag.
 */
public final class CursorItem {
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_IMAGE_URI = "image_uri";
    public static final String COLUMN_ARTIST_NAME = "artist_name";
    public static final String COLUMN_IS_LOCAL = "is_local";
    public static final String COLUMN_IS_FOLDER = "is_folder";
    public static final String COLUMN_IS_COLLECTION = "is_collection";
    public static final String COLUMN_TRACK_COUNT = "track_count";
    public static final String COLUMN_EPISODE_COUNT = "episode_count";
    public static final String COLUMN_OFFLINE = "offline";
    public static final String COLUMN_DOWNLOAD_PROGRESS = "download_progress";
    public static final String COLUMN_AVAILABLE = "available";
    public static final String COLUMN_RESTRICTED = "restricted";
    public static final String COLUMN_EXPLICIT = "explicit";

    public String id;
    public String name;
    public String imageUri;
    public boolean isLocal;
    /** A folder row: shows the folder icon instead of an image. */
    public boolean altIcon;
    public boolean offline;
    /** Download progress in percent, -1 when unknown. */
    public int downloaded = -1;
    public boolean restricted;
    public boolean explicit;
    /** False for rows that cannot be opened (unavailable or restricted). */
    public boolean enabled = true;
    private String artistName;
    private boolean collection;
    private boolean available = true;
    private int trackCount;
    private int episodeCount;

    public static CursorItem fromCursor(Cursor cursor, String fallbackName) {
        CursorItem item = new CursorItem();
        item.load(cursor, fallbackName);
        return item;
    }

    /** Reads the cursor's current row; an empty name becomes fallbackName. */
    public void load(Cursor cursor, String fallbackName) {
        this.id = string(cursor, COLUMN_URI);
        String rowName = string(cursor, COLUMN_NAME);
        this.name = TextUtils.isEmpty(rowName) ? fallbackName : rowName;
        this.imageUri = string(cursor, COLUMN_IMAGE_URI);
        this.artistName = string(cursor, COLUMN_ARTIST_NAME);
        this.isLocal = integer(cursor, COLUMN_IS_LOCAL, 0) != 0;
        this.altIcon = integer(cursor, COLUMN_IS_FOLDER, 0) != 0;
        this.collection = integer(cursor, COLUMN_IS_COLLECTION, 0) != 0;
        this.trackCount = integer(cursor, COLUMN_TRACK_COUNT, 0);
        this.episodeCount = integer(cursor, COLUMN_EPISODE_COUNT, 0);
        this.offline = integer(cursor, COLUMN_OFFLINE, 0) != 0;
        this.downloaded = integer(cursor, COLUMN_DOWNLOAD_PROGRESS, -1);
        this.available = integer(cursor, COLUMN_AVAILABLE, 1) != 0;
        this.restricted = integer(cursor, COLUMN_RESTRICTED, 0) != 0;
        this.explicit = integer(cursor, COLUMN_EXPLICIT, 0) != 0;
        this.enabled = this.available && !this.restricted;
    }

    /** Reloads a recycled item from the cursor's current row. */
    public void update(Cursor cursor, String fallbackName) {
        load(cursor, fallbackName);
    }

    public boolean isUnavailable() {
        return !this.available;
    }

    public String getArtistName() {
        return this.artistName;
    }

    /** The row stands for a collection (its counts are of tracks and episodes). */
    public boolean isCollection() {
        return this.collection;
    }

    public int getTrackCount() {
        return this.trackCount;
    }

    public int getEpisodeCount() {
        return this.episodeCount;
    }

    static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    static int integer(Cursor cursor, String column, int fallback) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? fallback : cursor.getInt(index);
    }
}
