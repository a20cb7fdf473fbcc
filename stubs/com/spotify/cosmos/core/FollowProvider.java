/*
 * Stand-in for the native core's follow content provider (the core cannot be had here).
 * Answers content://<FollowUris.AUTHORITY>/following/<entity uri> with one row: "is_followed"
 * (1 when the user follows the entity) and "followers_count", read from the in-process core's
 * follow state (sp://follow/v1/{uri}, CollectionCore). Read-only.
 */
package com.spotify.cosmos.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.cosmos.router.Router;

import java.util.List;

public final class FollowProvider extends ContentProvider {
    private static final String[] COLUMNS = {"is_followed", "followers_count"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 2 || !"following".equals(segments.get(0))) {
            return null;
        }
        final Response[] answer = new Response[1];
        NativeRouter.getInstance(getContext()).resolve(new Request(Request.GET, "sp://follow/v1/" + Uri.encode(segments.get(1))),
                new Router.Callback() {
                    @Override
                    public void onResponse(Response response) {
                        answer[0] = response;
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        if (answer[0] == null || answer[0].getStatus() != 200) {
            return cursor;
        }
        JsonNode json;
        try {
            json = Json.MAPPER.readTree(answer[0].getBody());
        } catch (java.io.IOException e) {
            return cursor;
        }
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if ("is_followed".equals(columns[i])) {
                row[i] = json.path("following").asBoolean() ? 1 : 0;
            } else if ("followers_count".equals(columns[i])) {
                row[i] = json.path("followers").asInt();
            }
        }
        cursor.addRow(row);
        if (getContext() != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/follow";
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
