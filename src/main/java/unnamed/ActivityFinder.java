/*
 * Finds, among the activities the app's own package declares, the first class that extends a
 * requested activity type. The constructor fills a static, process-wide list once from the package
 * manager, and the static lookup methods then scan that list. A finder must therefore be
 * constructed before findActivityFor or resolveActivities is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityFinder {
    private static final String TAG = ActivityFinder.class.getSimpleName();
    /**
     * Holds the loaded classes in manifest order. Every instance shares this list, and only the
     * first constructor call fills it.
     */
    private static List<Class<? extends Activity>> activities;

    public ActivityFinder(Context context) {
        if (activities == null) {
            activities = loadActivities(context);
        }
    }

    /**
     * Returns the first listed class assignable to parent, so parent itself counts if it is
     * declared. For example, with A declared before B and both extending P, P resolves to A.
     * Returns null when nothing matches.
     */
    public static Class<? extends Activity> findActivityFor(Class<? extends Activity> parent) {
        for (Class<? extends Activity> item : activities) {
            if (parent.isAssignableFrom(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns null for a declared class that is missing or is not an Activity subclass, so the
     * caller simply skips it.
     */
    private static Class<? extends Activity> loadActivity(ClassLoader classLoader, ActivityInfo item) {
        try {
            Class<?> clazz = classLoader.loadClass(item.name);
            if (!Activity.class.isAssignableFrom(clazz)) {
                return null;
            }
            return clazz.asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Logger2.debug(TAG, "Activity not found. %s", e.getMessage());
        }
        return null;
    }

    private static List<Class<? extends Activity>> loadActivities(Context context) {
        List<Class<? extends Activity>> results = new ArrayList<Class<? extends Activity>>();
        PackageManager packageManager = context.getPackageManager();
        ClassLoader classLoader = context.getClassLoader();
        String packageName = context.getPackageName();
        Logger2.debug(TAG, "packageName=%s", packageName);

        try {
            // A missing package is logged and yields an empty list rather than an exception.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            for (ActivityInfo info : packageInfo.activities) {
                Class<? extends Activity> item = loadActivity(classLoader, info);
                if (item != null) {
                    results.add(item);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.warn(TAG, "PackageInfo not found. %s", e.getMessage());
        }
        return results;
    }

    /**
     * Maps each parent to its match, or to null when none exists. Duplicate parents collapse into
     * one key.
     */
    public static Map<Class<? extends Activity>, Class<? extends Activity>> resolveActivities(Collection<Class<? extends Activity>> parents) {
        Map<Class<? extends Activity>, Class<? extends Activity>> results = new HashMap<Class<? extends Activity>, Class<? extends Activity>>();
        for (Class<? extends Activity> item : parents) {
            Class<? extends Activity> resolved = findActivityFor(item);
            results.put(item, resolved);
        }
        return results;
    }
}
