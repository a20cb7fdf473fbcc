/*
 * Maps an ad slot event to an AdProduct using its ad's "product_name" metadata, and works directly
 * as an Rx map function through call.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.AdProduct;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;
import rx.functions.Func1;

public final class AdProductMapper implements Func1<AdSlotEvent, AdProduct> {
    public static AdProduct fromEvent(AdSlotEvent adSlotEvent) {
        String productName = adSlotEvent.getAd().metadata().get("product_name");
        // The comparison starts from the literal, so a missing name (null from the map) falls
        // through to OTHER, as does any unmatched name.
        if ("sponsored_session".equals(productName)) {
            return AdProduct.SPONSORED_SESSION;
        } else if ("mobile_video_takeover".equals(productName)) {
            return AdProduct.MOBILE_VIDEO_TAKEOVER;
        } else if ("audio_ad".equals(productName)) {
            return AdProduct.AUDIO_AD;
        } else {
            return AdProduct.OTHER;
        }
    }

    @Override
    public final AdProduct call(AdSlotEvent adSlotEvent) {
        return fromEvent(adSlotEvent);
    }
}
