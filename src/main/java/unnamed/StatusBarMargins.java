/*
 * Pushes a view below the status bar by setting its top margin to the status bar height on KitKat
 * and later. Older versions leave the margin unchanged. The view's layout params must be
 * MarginLayoutParams for the cast to succeed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public final class StatusBarMargins {
    public static void applyTopMargin(View view, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(context);
            view.setLayoutParams(marginLayoutParams);
        }
    }
}
