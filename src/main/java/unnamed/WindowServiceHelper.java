/*
 * PlatformCompat subclass whose constructor looks up the window system service.
 */
package unnamed;

import android.content.Context;

final class WindowServiceHelper extends PlatformCompat {
    public WindowServiceHelper(Context context) {
        context.getSystemService(Context.WINDOW_SERVICE);
    }
}
