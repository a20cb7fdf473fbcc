package unnamed;

import android.content.Intent;

/** The message screen that a link opens (see ScreenFragment). */
public class MessageFragment extends ScreenFragment {
    public static MessageFragment newInstance(Intent intent) {
        return withArguments(new MessageFragment(), "intent", intent);
    }
}
