package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

/** The status bar: its height, and whether the app's content is drawn under it. */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** The status bar height in pixels (the system dimension); 0 when unknown. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        return getStatusBarHeight((Context) activity);
    }

    /** Whether the context's window draws its content under a translucent status bar. */
    public static boolean isTranslucent(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        return window != null
                && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    public static boolean hasStatusBarInset(Activity activity) {
        return activity != null && isTranslucent(activity);
    }

    /** Lets the context's window draw under a translucent status bar. */
    public static void applyStatusBar(Context context) {
        Activity activity = activityOf(context);
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
