/*
 * Works through the field's InputMethodManager. Showing first gives the field focus, because the
 * input method serves the focused view. Both calls do nothing when the service is unavailable.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows or hides the soft keyboard for a field. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showKeyboard(View field) {
        field.requestFocus();
        InputMethodManager manager = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View field) {
        InputMethodManager manager = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Hiding goes by the field's window token, so the field itself needn't hold focus.
            manager.hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
    }
}
