/*
 * Hands out named preference stores: before Android M the platform SharedPreferences, and from M
 * on a cached FilePreferences kept in the no-backup directory. The first request for a name from M
 * on migrates any entries from the platform store of the same name into the file store, then
 * clears the old store. If copying fails, the cached instance is dropped and the platform store is
 * returned, so the next request tries again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Build.VERSION;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PreferencesProvider {
    private static final String TAG = PreferencesProvider.class.getSimpleName();
    /**
     * Holds one FilePreferences per name for the whole process, guarded by synchronizing on the
     * map itself.
     */
    private static final HashMap<String, FilePreferences> instances;

    static {
        instances = new HashMap();
    }

    /** The app's preference store of the context (the one PreferencesProvider2 gives). */
    public Cache<Object> get(Context context) {
        // Always looks the store up through the application context.
        return new Cache<>(getPreferences(context.getApplicationContext(), PreferencesProvider2.STORE_NAME));
    }

    /**
     * For example, name "settings" maps to prefs/settings.dat under the no-backup directory. A
     * name containing a path separator throws IllegalArgumentException before anything is cached.
     */
    public static SharedPreferences getPreferences(Context context, String name) {
        FilePreferences fp;
        if (VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        synchronized (instances) {
            FilePreferences fp2 = instances.get(name);
            fp = fp2;
            if (fp2 == null) {
                File dir = new File(context.getNoBackupFilesDir(), "prefs");
                String filename = name + ".dat";
                if (filename.indexOf(File.separatorChar) >= 0) {
                    throw new IllegalArgumentException("File " + filename + " contains a path separator.");
                }
                fp = new FilePreferences(new File(dir, filename));
                // The instance is cached before migration and dropped again if migration fails,
                // so a failed migration is retried on the next call.
                instances.put(name, fp);
                // Move existing regular preferences into the no-backup store once.
                if (fp.isEmpty()) {
                    Logger2.debug(TAG, "Migration started. name=%s", name);
                    // The platform store is opened only here, so a file store that already has
                    // data never reads it.
                    SharedPreferences source = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                    Map<String, ?> existing = source.getAll();
                    if (existing.isEmpty() && fp.isEmpty()) {
                        Logger2.debug(TAG, "Migration unnecessary. name=%s", name);
                    } else {
                        // copyPreferences clears the target first, so the copied entries replace
                        // whatever the file store held.
                        boolean succeeded = copyPreferences(fp, existing);
                        if (!succeeded) {
                            Logger2.warn(TAG, "Failed to migrate to no-backup preferences. name=%s", name);
                        }
                        // The source is cleared only if the copy succeeded.
                        if (succeeded && !clearPreferences(source)) {
                            Logger2.warn(TAG, "Failed to cleanup of pre-migration preferences. name=%s", name);
                        }
                        Logger2.debug(TAG, "Migration terminated. name=%s, succeeded=%b", name, Boolean.valueOf(succeeded));
                        if (!succeeded) {
                            instances.remove(name);
                            return source;
                        }
                    }
                }
            }
        }
        return fp;
    }

    /**
     * Empties a store and commits. Any Throwable is logged and reported as false.
     */
    private static boolean clearPreferences(SharedPreferences target) {
        try {
            Editor editor = target.edit();
            editor.clear();
            return editor.commit();
        } catch (Throwable th) {
            Logger2.warn(TAG, "Catch a throwable. t=%s, msg=%s", th.getClass().getSimpleName(), th.getMessage());
            return false;
        }
    }

    /**
     * Copies String, Set, Integer, Long, Float and Boolean values with their own type, so typed
     * getters still work; null values and other types are logged and skipped. For example, {a="x",
     * b=3} becomes putString(a, x) and putInt(b, 3). Returns the commit result, or false on any
     * Throwable.
     */
    private static boolean copyPreferences(SharedPreferences target, Map<String, ?> values) {
        try {
            Editor editor = target.edit();
            editor.clear();
            for (Map.Entry<String, ?> item : values.entrySet()) {
                String key = item.getKey();
                Object value = item.getValue();
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Set) {
                    editor.putStringSet(key, (Set) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    editor.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Float) {
                    editor.putFloat(key, ((Float) value).floatValue());
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value == null) {
                    Logger2.warn(TAG, "Ignore null value. key=%s", key);
                } else {
                    Logger2.warn(TAG, "Ignore unsupported type value. key=%s, type=%s", key, value.getClass().getSimpleName());
                }
            }
            return editor.commit();
        } catch (Throwable th) {
            Logger2.warn(TAG, "Catch a throwable. t=%s, msg=%s", th.getClass().getSimpleName(), th.getMessage());
            return false;
        }
    }
}
