package unnamed;

import android.content.Context;

/** A user action that a screen hands to its ActionDispatcher; it runs in the screen's context. */
public interface Action {
    void perform(Context context);
}
