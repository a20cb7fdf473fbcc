/*
 * Serves a read-only content provider. Each query asks the core through a lazily connected
 * Resolver and parses the JSON body. It returns at most one row, each column read from the JSON
 * field of the same name. Insert, delete and update throw.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JacksonSerializer;

/**
 * Answers ServerTimeContract's URI with the ad server's time in seconds, asked of the core
 * (GET sp://ads/v1/servertime). A core that can't answer gives no rows.
 */
public final class ServerTimeProvider extends ContentProvider {
    static final String SERVER_TIME = "sp://ads/v1/servertime";

    /**
     * Created and connected on the first query, not in onCreate, and reused after that; the
     * synchronized resolver() guards it.
     */
    private Resolver resolver;

    @Override
    public boolean onCreate() {
        // Reports a successful load; no core connection is made until the first query.
        return true;
    }

    private synchronized Resolver resolver() {
        if (resolver == null) {
            resolver = new Resolver(getContext());
            resolver.connect();
        }
        return resolver;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection falls back to ServerTimeLoader's columns. Each column name is also the
        // JSON field it is read from.
        String[] columns = projection != null ? projection : ServerTimeLoader.projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        try {
            Response response = resolver().resolve(new Request(Request.GET, SERVER_TIME));
            // Any 2xx status counts as success, for example 204 / 100 == 2; any other status
            // leaves the cursor empty.
            if (response.getStatus() / 100 == 2) {
                JsonNode body = JacksonSerializer.defaultMapper().readTree(response.getBody());
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // path gives a missing node for an absent field, and asLong of that is 0, so
                    // an unknown column reads as 0 instead of failing.
                    row[i] = body.path(columns[i]).asLong();
                }
                cursor.addRow(row);
            }
        } catch (Exception e) {
            // Any failure in resolving or parsing is logged, and the empty cursor is still
            // returned, so callers see no rows rather than an exception.
            Logger.error(e, "Ads server time unavailable");
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/server_time";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
