/*
 * Builds a plain-text ACTION_SEND intent and wraps it in the system chooser, so the user picks the
 * target app each time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Builds the system share sheet intent for a text. */
public final class ShareHelper {
    private final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public Intent createShareIntent(String subject, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // A null subject leaves EXTRA_SUBJECT out rather than adding an extra with a null value.
        if (subject != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        send.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(send, null);
    }
}
