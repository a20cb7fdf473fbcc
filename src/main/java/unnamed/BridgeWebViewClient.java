/*
 * Records each resource the myspin page loads as a startup-timer step on MySpinActivity, and
 * reports a finished page to the activity through MySpinActivity.onPageLoaded.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

public final class BridgeWebViewClient extends WebViewClient
{
    private MySpinActivity activity;

    private BridgeWebViewClient(MySpinActivity activity)
    {
        this.activity = activity;
    }

    public BridgeWebViewClient(MySpinActivity activity, byte unused)
    {
        this(activity);
    }

    @Override
    public final void onLoadResource(WebView webview, String s)
    {
        super.onLoadResource(webview, s);
        Logger.verbose("Loading resource \"%s\".", new Object[] {
            s
        });
        MySpinActivity myspinactivity = activity;
        StringBuilder stringbuilder = new StringBuilder("Loading ");
        // Only the part after the last slash names the step, e.g. "files/js/app.js" gives "Loading
        // app.js"; a string without a slash is used whole.
        int i = s.lastIndexOf('/');
        String s1 = s;
        if (i != -1)
        {
            s1 = s.substring(i + 1);
        }
        myspinactivity.startupTimer.addStep(stringbuilder.append(s1).toString());
    }

    @Override
    public final void onPageFinished(WebView webview, String s)
    {
        super.onPageFinished(webview, s);
        MySpinActivity.onPageLoaded(activity);
    }
}
