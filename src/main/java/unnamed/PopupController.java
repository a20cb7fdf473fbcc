/*
 * Holds one PopupWindow and a main-looper Handler. dismissRunnable can be posted to that handler
 * to close the popup later through dismiss.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public final class PopupController {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PopupWindow popup;
    public final Runnable dismissRunnable = new Runnable() {
        public final void run() {
            PopupController.this.dismiss();
        }
    };

    public PopupController(Context context2) {
        this.context = context2;
    }

    public final void dismiss() {
        // Nothing happens unless a popup is showing, and only then is the reference cleared.
        if (this.popup != null && this.popup.isShowing()) {
            this.popup.dismiss();
            this.popup = null;
        }
    }
}
