package unnamed;

import android.widget.EditText;

/** Asks for the focus for a field again later (after a transition has finished). */
final class DelayedFocusRunnable implements Runnable {
    private final EditText editText;

    DelayedFocusRunnable(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.requestFocus();
    }
}
