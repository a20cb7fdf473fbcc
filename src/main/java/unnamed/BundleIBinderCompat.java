/*
 * Reads an IBinder from a Bundle by calling Bundle.getIBinder through reflection. The method is
 * looked up once and cached in static fields.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@TargetApi(9)
final class BundleIBinderCompat
{
	private static boolean getIBinderLookedUp;
	static boolean putIBinderChecked;
	private static Method getIBinderMethod;
	static Method putIBinderMethod;

    public static IBinder get(Bundle bundle, String str)
    {
        // The reflective lookup of Bundle.getIBinder is done once and cached
        if (!getIBinderLookedUp) {
            try
            {
                getIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
                getIBinderMethod.setAccessible(true);
            }
            catch (NoSuchMethodException nosuchmethodexception) { }
            // This is set even when the lookup fails, so a missing method is not searched for
            // again and get returns null from then on.
            getIBinderLookedUp = true;
        }
        if (getIBinderMethod != null) {
            try
            {
                // Any exception thrown inside the invoked method arrives as
                // InvocationTargetException and is caught below.
                return (IBinder)getIBinderMethod.invoke(bundle, new Object[] {
                    str
                });
            }
            catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e)
            {
                // After any invocation failure the cached method is dropped, so this call and
                // every later one return null.
                getIBinderMethod = null;
            }
        }
        return null;
    }
}
