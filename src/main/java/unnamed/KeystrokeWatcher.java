/*
 * Sends every edit of the watched text to the web page: each onTextChanged passes the full current
 * text to the page's keystroke handler through JsBridge.callJsHandler. Nothing is sent while the
 * activity has no JsBridge, and the other two TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

public final class KeystrokeWatcher
    implements TextWatcher
{
    private MySpinActivity activity;

    private KeystrokeWatcher(MySpinActivity activity)
    {
        this.activity = activity;
    }

    public KeystrokeWatcher(MySpinActivity activity, byte unused)
    {
        this(activity);
    }

    public final void afterTextChanged(Editable editable)
    {
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        if (MySpinActivity.getJsBridge(activity) != null)
        {
            JsBridge jsbridge = MySpinActivity.getJsBridge(activity);
            // The whole text is sent rather than the changed range, e.g. typing "c" after "ab"
            // sends "abc".
            String s = charsequence.toString();
            Logger.verbose("JsBridge calling keystroke with text: \"%s\".", new Object[] {
                s
            });
            jsbridge.callJsHandler("keystroke", s);
        }
    }
}
