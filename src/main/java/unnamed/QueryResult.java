package unnamed;

import android.database.Cursor;

/** The cursor one content query returned, with the query it answers (for error messages). */
public final class QueryResult {
    private final Cursor cursor;
    private final String query;

    public QueryResult(Cursor cursor, String query) {
        this.cursor = cursor;
        this.query = query;
    }

    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public String toString() {
        return "QueryResult{" + query + "}";
    }
}
