/*
 * Handles the mySPIN keyboard-visibility broadcast. It stores the reported visibility on
 * MySpinActivity, and when the keyboard is hidden while the search field has focus it posts
 * onEditorDone to the activity's handler, the same call SearchActionListener makes for its editor
 * action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

public final class KeyboardVisibilityReceiver extends BroadcastReceiver
{
    final MySpinActivity activity;

    private KeyboardVisibilityReceiver(MySpinActivity activity)
    {
        this.activity = activity;
    }

    public KeyboardVisibilityReceiver(MySpinActivity activity, byte unused)
    {
        this(activity);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // A broadcast without this extra counts as the keyboard being hidden.
        boolean visible = intent.getBooleanExtra("com.bosch.myspin.EXTRA_KEYBOARD_VISIBILITY", false);
        if (!visible && MySpinActivity.isSearchFocused(activity))
        {
            MySpinActivity.getHandler(activity).post(new Runnable()
            {
                @Override
                public final void run()
                {
                    MySpinActivity.onEditorDone(activity);
                }
            });
        }
        // The visibility is stored for every broadcast, whether or not the search check above
        // matched.
        MySpinActivity.setKeyboardVisible(activity, visible);
    }
}
