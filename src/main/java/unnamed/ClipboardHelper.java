/*
 * Puts plain text with a label on the system clipboard through ClipboardManager.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copies text (a share link, say) to the clipboard. */
public final class ClipboardHelper {
    private final Context context;

    public ClipboardHelper(Context context) {
        // Keeping the application context avoids holding an activity; the given context is used
        // only when it has none.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void copy(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
