package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * The texts of the precached-playlists feature (snackbar, dialog, overlay, page titles), looked up
 * by key: the string resource "precache_" + key in snake case (fragmentTitle reads
 * precache_fragment_title). A key without a resource gives the fallback, so a text the app does
 * not carry switches its surface off (the callers show nothing for an empty text).
 */
public final class PrecacheResources {
    private final Context context;

    public PrecacheResources(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getString(String key, String fallback) {
        Resources resources = context.getResources();
        String name = "precache_" + key.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.US);
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? fallback : resources.getString(id);
    }

    public String get(String key, String fallback) {
        return getString(key, fallback);
    }
}
