package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

/**
 * Turns the premium-gated setting on or off through the settings content provider. When no such
 * provider is installed, the change is logged and dropped.
 */
public class ContentResolverUtil {
    static final Uri SETTINGS_URI = Uri.parse("content://unnamed.settings/setting");
    private static final String TAG = "ContentResolverUtil";

    public ContentResolverUtil() {
    }

    public static void disableSetting(ContentResolver contentResolver) {
        setEnabled(contentResolver, false);
    }

    public static void enableSetting(ContentResolver contentResolver) {
        setEnabled(contentResolver, true);
    }

    private static void setEnabled(ContentResolver contentResolver, boolean enabled) {
        ContentValues values = new ContentValues();
        values.put("enabled", enabled);
        try {
            contentResolver.update(SETTINGS_URI, values, null, null);
        } catch (RuntimeException e) {
            Log.w(TAG, "Setting could not be changed", e);
        }
    }
}
