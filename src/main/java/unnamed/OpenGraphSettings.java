/*
 * Mirrors the first row of the OpenGraph content uri into permissions and enabled, and notifies
 * registered listeners after each load. Loading goes through an ObservedQuery, so later content
 * changes reload and notify again. The constructor does not start the query; a caller must call
 * query.requery(). setPostOpenGraph writes one column back through the content resolver.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class OpenGraphSettings {

    public final Context context;
    public final ObservedQuery query;
    public String[] permissions;
    public boolean enabled;
    /**
     * A set, so a listener added twice is registered, and notified, once.
     */
    final Set<OpenGraphSettingsListener> listeners = new HashSet<>();
    private final QuerySource queryDefinition = new QuerySource() {

        public final Uri getUri() {
            return OpenGraphContract.getContentUri();
        }

        public final void onCursorLoaded(ObservedQuery observedQuery, Cursor cursor) {
            // An empty result leaves the fields as they were and notifies nobody.
            if (cursor.moveToFirst()) {
                OpenGraphSettings settings = OpenGraphSettings.this;
                // Column indexes follow getProjection's order; column 0 holds comma-separated
                // permissions.
                String[] columnValue = CursorUtils.getString(cursor, 0, "").split(",");
                cursor.getString(1);
                cursor.getInt(2);
                boolean isEnabled = CursorUtils.getBoolean(cursor, 3);
                settings.permissions = columnValue;
                settings.enabled = isEnabled;
                OpenGraphSettings settings2 = OpenGraphSettings.this;
                for (OpenGraphSettingsListener listener : settings2.listeners) {
                    listener.onSettingsChanged(settings2);
                }
            }
        }

        public final String[] getProjection() {
            return new String[]{"permissions", "access_token", "post_open_graph", "enabled"};
        }
    };

    public OpenGraphSettings(Context context) {
        this.context = context;
        query = new ObservedQuery(this.context, queryDefinition);
    }

    public final void setPostOpenGraph(int postOpenGraph) {
        updatePostOpenGraph(context, postOpenGraph);
    }

    public static void updatePostOpenGraph(Context context, int postOpenGraph) {
        ContentValues values = new ContentValues();
        // The value is stored as a string, and with no selection the update covers every row the
        // provider matches for this uri.
        values.put("post_open_graph", String.valueOf(postOpenGraph));
        context.getContentResolver().update(OpenGraphContract.getContentUri(), values, null, null);
    }

    public final void addListener(OpenGraphSettingsListener settingsListener) {
        listeners.add(settingsListener);
    }

    public final void removeListener(OpenGraphSettingsListener settingsListener) {
        listeners.remove(settingsListener);
    }
}
