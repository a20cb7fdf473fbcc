package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

/**
 * One track row of a track list cursor (see PROJECTION). The row's title, its subtitle parts
 * (prefix, description, details) and its states, with the given texts in place of empty values.
 */
public final class TrackCursorItem {
    /**
     * The columns a track list cursor is queried with. Column 1 is the row's key (stable ids),
     * column 3 the track's URI (what the player is given).
     */
    public static final String[] PROJECTION = {
            "_id", "row_id", "name", "uri", "artist_name", "album_name", "added_by", "is_playing",
            "playable", "offline_state", "explicit", "restricted"
    };

    public String rowId;
    public String uri;
    public String title;
    /** Shown before the description when the list asks for it (who added the track). */
    public String prefix;
    /** The artist. */
    public String description;
    /** The album. */
    public String details;
    public boolean active;
    public boolean playable = true;
    public int offlineState;
    public boolean explicit;
    public boolean restricted;

    /** Reads the cursor's current row; empty title, artist and album get the given texts. */
    public void load(Cursor cursor, String emptyTitle, String emptyArtist, String emptyAlbum) {
        this.rowId = CursorItem.string(cursor, PROJECTION[1]);
        this.uri = CursorItem.string(cursor, PROJECTION[3]);
        this.title = orElse(CursorItem.string(cursor, PROJECTION[2]), emptyTitle);
        this.description = orElse(CursorItem.string(cursor, PROJECTION[4]), emptyArtist);
        this.details = orElse(CursorItem.string(cursor, PROJECTION[5]), emptyAlbum);
        this.prefix = CursorItem.string(cursor, PROJECTION[6]);
        this.active = CursorItem.integer(cursor, PROJECTION[7], 0) != 0;
        this.playable = CursorItem.integer(cursor, PROJECTION[8], 1) != 0;
        this.offlineState = CursorItem.integer(cursor, PROJECTION[9], OfflineStateBinder.STATE_NONE);
        this.explicit = CursorItem.integer(cursor, PROJECTION[10], 0) != 0;
        this.restricted = CursorItem.integer(cursor, PROJECTION[11], 0) != 0;
    }

    public void populate(Cursor cursor, String emptyTitle, String emptyArtist, String emptyAlbum) {
        load(cursor, emptyTitle, emptyArtist, emptyAlbum);
    }

    private static String orElse(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }
}
