package unnamed;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

/**
 * Base of the app's dialog fragments: a support DialogFragment that can describe itself as a
 * screen (its fragment, its description, its logging context and its URI).
 */
public abstract class DialogFragmentBase extends DialogFragment {

    public Fragment asFragment() {
        return this;
    }

    public String getDescription(Context context, Flags flags) {
        return "";
    }

    public LoggingContext2 getViewUri() {
        return null;
    }

    public String getUriString() {
        return null;
    }
}
