package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context with the app's theme applied, for views made outside an activity's own inflater. */
public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
