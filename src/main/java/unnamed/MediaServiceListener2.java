/*
 * Receives the media service binder for MySpinActivity. On connect it logs, records a startup
 * step, notifies the activity and then stores the binder on it; a disconnect is only logged and
 * leaves the stored binder in place.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

public final class MediaServiceListener2
    implements BinderCallback
{
    private MySpinActivity activity;

    private MediaServiceListener2(MySpinActivity activity)
    {
        this.activity = activity;
    }

    public MediaServiceListener2(MySpinActivity activity, byte unused)
    {
        this(activity);
    }

    @Override
    public final void onBinderConnected(MediaServiceBinder mediaservicebinder)
    {
        Logger.info("Media service connected.", new Object[0]);
        activity.startupTimer.addStep("Media service connected");
        // onMediaServiceConnected runs before the new binder is stored on the activity.
        MySpinActivity.onMediaServiceConnected(activity);
        MySpinActivity.setMediaServiceBinder(activity, mediaservicebinder);
    }

    @Override
    public final void onBinderDisconnected()
    {
        Logger.info("Media service disconnected.", new Object[0]);
    }
}
