/*
 * Adapts AdSlotManager.handleAd to an RxJava Action1, so an ad emission can be passed straight to
 * the slot manager.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.Ad;

import rx.functions.Action1;

public final class AdCallbackAction
    implements Action1<Ad>
{

    private final AdSlotManager adSlotManager;

    @Override
    public final void call(Ad ad)
    {
        adSlotManager.handleAd(ad);
    }

    public AdCallbackAction(AdSlotManager adslotmanager)
    {
        adSlotManager = adslotmanager;
    }
}
