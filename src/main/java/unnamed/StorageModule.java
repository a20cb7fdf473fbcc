package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/** The root's storage: the app's shared preferences, its key-value cache and its cache folder. */
public final class StorageModule {

    /** The value of type, or null when this module doesn't provide it. */
    Object provide(Class<?> type, Application application) {
        if (type == SharedPreferences.class) {
            return application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        if (type == Cache.class) {
            return ServiceLocator.get(PreferencesProvider2.class).getCache(application);
        }
        if (type == SortPreferences.class) {
            // The lists' sort choices are kept in the app's preference cache.
            return new SortPreferences(ServiceLocator.get(PreferencesProvider2.class).getCache(application));
        }
        if (type == File.class) {
            return application.getCacheDir();
        }
        return null;
    }
}
