/*
 * Dialog click listener that dismisses the dialog for any button; it is the waitlist error
 * dialog's negative button.
 */
package unnamed;

import android.content.DialogInterface;

final class WaitlistDismissListener implements DialogInterface.OnClickListener {
    WaitlistDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
