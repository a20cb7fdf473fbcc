/*
 * Opens the ad's AdChoices link through AdsRegistry.launch when the link is non-empty.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.spotify.mobile.android.spotlets.ads.model.Ad;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public final class AdChoicesLinkAction implements Action1<Ad>
{
    /**
     * The reference is weak so that holding this action does not keep the Context alive. Once the
     * Context is collected, call does nothing.
     */
    private final WeakReference<Context> contextRef;

    public AdChoicesLinkAction(Context context)
    {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final void call(Ad ad)
    {
        boolean flag = true;
        Context context = contextRef.get();
        if (context != null)
        {
            // TextUtils.isEmpty treats null and "" alike, so either one skips the launch.
            if (TextUtils.isEmpty(ad.getAdChoicesLink()))
            {
                flag = false;
            }
            if (flag)
            {
                AdsRegistry.launch(context, Uri.parse(ad.getAdChoicesLink()));
            }
        }
    }
}
