/*
 * Ends search editing when the search field reports editor action code 6, by calling
 * MySpinActivity.onEditorDone and consuming the event. Any other action returns false, so the
 * TextView's default handling runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

public final class SearchActionListener
    implements android.widget.TextView.OnEditorActionListener
{
    private MySpinActivity activity;

    private SearchActionListener(MySpinActivity activity)
    {
        this.activity = activity;
    }

    public SearchActionListener(MySpinActivity activity, byte unused)
    {
        this(activity);
    }

    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        if (6 == i)
        {
            MySpinActivity.onEditorDone(activity);
            return true;
        } else
        {
            return false;
        }
    }
}
