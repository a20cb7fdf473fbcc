/*
 * Returns one cached instance per Context, guarded by a lock on the map. It builds a
 * DisplayServiceHolder on API 17 and above and a WindowServiceHelper below that. Weak keys let an
 * entry go once its Context is collected.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.WeakHashMap;

public abstract class PlatformCompat {
	private static final WeakHashMap<Context, PlatformCompat> INSTANCES = new WeakHashMap<>();

	/**
	 * The package-private constructor keeps subclasses inside this package.
	 */
	PlatformCompat() {}

	public static PlatformCompat get(Context context) {
		synchronized (INSTANCES) {
			PlatformCompat compat = INSTANCES.get(context);
			if (compat == null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					compat = new DisplayServiceHolder(context);
				} else {
					compat = new WindowServiceHelper(context);
				}
				INSTANCES.put(context, compat);
			}
			return compat;
		}
	}
}
