/*
 * Maps a follow-status cursor to a boxed Boolean read from its first column.
 */
package unnamed;

import android.database.Cursor;

final class CursorFollowingMapper implements MapFunction {
    CursorFollowingMapper() {
    }

    @Override
    public final Object call(Object t) {
        return Boolean.valueOf(CursorUtils.getBoolean((Cursor) t, 0));
    }
}
