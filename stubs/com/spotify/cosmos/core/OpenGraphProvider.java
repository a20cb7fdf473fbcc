/*
 * Stand-in for the native core's open-graph settings content provider (the core cannot be had
 * here). Answers content://<OpenGraphContract.AUTHORITY>/settings with one row: "permissions"
 * (comma-separated), "access_token", "post_open_graph" and "enabled". update() stores the given
 * columns and notifies observers of the uri. State lives in memory for the process.
 */
package com.spotify.cosmos.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public final class OpenGraphProvider extends ContentProvider {
    private static final String[] COLUMNS = {"permissions", "access_token", "post_open_graph", "enabled"};
    private static final Object LOCK = new Object();
    private static String permissions = "";
    private static String accessToken = "";
    private static int postOpenGraph = 0;
    private static boolean enabled = false;

    @Override
    public boolean onCreate() {
        return true;
    }

    private static boolean isSettings(Uri uri) {
        return uri.getPathSegments().size() == 1 && "settings".equals(uri.getLastPathSegment());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!isSettings(uri)) {
            return null;
        }
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] row = new Object[columns.length];
        synchronized (LOCK) {
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "permissions":
                        row[i] = permissions;
                        break;
                    case "access_token":
                        row[i] = accessToken;
                        break;
                    case "post_open_graph":
                        row[i] = postOpenGraph;
                        break;
                    case "enabled":
                        row[i] = enabled ? 1 : 0;
                        break;
                    default:
                        row[i] = null;
                }
            }
        }
        cursor.addRow(row);
        if (getContext() != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (!isSettings(uri) || values == null) {
            return 0;
        }
        synchronized (LOCK) {
            if (values.containsKey("permissions")) {
                permissions = values.getAsString("permissions");
            }
            if (values.containsKey("access_token")) {
                accessToken = values.getAsString("access_token");
            }
            if (values.containsKey("post_open_graph")) {
                Integer value = values.getAsInteger("post_open_graph");
                postOpenGraph = value != null ? value : 0;
            }
            if (values.containsKey("enabled")) {
                Boolean value = values.getAsBoolean("enabled");
                enabled = value != null && value;
            }
        }
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return isSettings(uri) ? "vnd.android.cursor.item/opengraph-settings" : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
