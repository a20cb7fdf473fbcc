/*
 * Prepares the WebView cookie store. Before Lollipop it creates the CookieSyncManager and syncs
 * once, and on every version it obtains the CookieManager instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Build.VERSION;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public final class CookieSetup {
    private final CookieSyncManager cookieSyncManager;

    public CookieSetup(Context context) {
        if (VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.cookieSyncManager = CookieSyncManager.createInstance(context);
            this.cookieSyncManager.sync();
        } else {
            this.cookieSyncManager = null;
        }
        CookieManager.getInstance();
    }
}
