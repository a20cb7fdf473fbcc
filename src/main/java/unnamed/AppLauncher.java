/*
 * Opens another app by package name and falls back to its Play Store page. openApp looks the
 * package up in the PackageManager and starts its launch intent through startIntentOrToast. That
 * helper starts an intent only when some activity can handle it. If the app is missing, has no
 * launch intent, or nothing handles that intent, a VIEW intent for the store page is tried
 * instead, with a toast when that has no handler either.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.spotify.base.java.logging.Logger;

public final class AppLauncher {
    private static Uri playStoreUri(String packageName) {
        return Uri.parse("https://play.google.com/store/apps/details").buildUpon().appendQueryParameter("id", packageName).build();
    }

    /**
     * Returns true only when the intent was started. A null intent counts as unhandled, and a null
     * text suppresses the toast.
     */
    private static boolean startIntentOrToast(Context context, Intent intent, CharSequence text) {
        boolean handlersAvailable = intent != null && intent.resolveActivity(context.getPackageManager()) != null;
        if (handlersAvailable) {
            context.startActivity(intent);
            return true;
        } else if (text == null) {
            return false;
        } else {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private static boolean startUriOrToast(Context context, Uri uri, CharSequence text) {
        return startIntentOrToast(context, new Intent("android.intent.action.VIEW").setData(uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), text);
    }

    // Launches the installed app; falls back to its Play Store page when that fails.
    public static boolean openApp(Context context, String packageName) {
        boolean ok;
        try {
            try {
                PackageManager packageManager = context.getPackageManager();
                // The null text keeps a failed launch silent, so only the store fallback can show
                // a toast. getLaunchIntentForPackage may return null, which gives the same false
                // result.
                ok = startIntentOrToast(context, packageManager.getLaunchIntentForPackage(packageManager.getApplicationInfo(packageName, 0).packageName), null);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.debug("Application not installed: %s", packageName);
                ok = false;
            }
        } catch (Throwable th) {
            // Any other throwable still triggers a store fallback attempt before it is rethrown to
            // the caller.
            startUriOrToast(context, playStoreUri(packageName), context.getString(R.string.error_reports_app_not_installed));
            throw th;
        }
        if (!ok) {
            ok = startUriOrToast(context, playStoreUri(packageName), context.getString(R.string.error_reports_app_not_installed));
        }
        return ok;
    }
}
