/*
 * Opens the ad's click URL through AdsRegistry.launch. It does nothing if the Context has been
 * collected or the URL is null or empty.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.spotify.mobile.android.spotlets.ads.model.Ad;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public final class ClickUrlAction
    implements Action1<Ad>
{

    /**
     * The reference is weak so that this action, held in an AdInteractor map, does not keep the
     * Context alive.
     */
    private final WeakReference<Context> contextRef;

    @Override
    public final void call(Ad ad)
    {
        Context context = contextRef.get();
        if (context != null && !TextUtils.isEmpty(ad.clickUrl()))
        {
            AdsRegistry.launch(context, Uri.parse(ad.clickUrl()));
        }
    }

    public ClickUrlAction(Context context)
    {
        contextRef = new WeakReference<>(context);
    }
}
