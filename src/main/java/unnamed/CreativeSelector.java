/*
 * Side effect for each upsell response: stores in the owning fetch the creative keyed by the
 * reason's ad slot name, replacing any earlier one. It needs owner.reason to be set, which
 * fetchCreative does before it returns the stream.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.ui.activity.dynamicupsell.UpsellResponse;
import rx.functions.Action1;

final class CreativeSelector implements Action1<UpsellResponse> {
    private TimedCreativeFetch owner;

    CreativeSelector(TimedCreativeFetch owner2) {
        this.owner = owner2;
    }

    @Override
    public final void call(UpsellResponse upsellResponse) {
        Logger.debug("received creatives", new Object[0]);
        this.owner.creative = upsellResponse.getCreatives().get(this.owner.reason.mAdSlotName);
    }
}
