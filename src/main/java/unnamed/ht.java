// Alias decision: ht is android.support.v4.app.DialogFragment (obfuscated). Only ht ->
// DialogFragment flows (the app's dialog fragments extend it), so ht is a plain subclass.
package unnamed;

import android.support.v4.app.DialogFragment;

public class ht extends DialogFragment {
}
