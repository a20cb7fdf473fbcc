package unnamed;

import android.content.ContentResolver;

/**
 * The app's content sync (offline content, which needs premium): disable() cancels any pending
 * sync of the app's authority, so nothing more is downloaded once the trial is over.
 */
public final class ContentSync {

    private static volatile boolean enabled = true;

    private ContentSync() {
    }

    public static String authority() {
        return ServiceLocator.get(ApplicationContextHolder.class).context.getPackageName() + ".sync";
    }

    public static void disable(ContentResolver resolver) {
        enabled = false;
        ContentResolver.cancelSync(null, authority());
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
