/*
 * Fetch contract for a promoted-track ad: request parameters plus a platform-specific id yield an
 * observable ad.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.PromotedTrackAd;

import java.util.Map;

import rx.Observable;

public interface PromotedTrackApi {
    Observable<PromotedTrackAd> fetch(Map<String, ?> requestParams, String platformSpecificId);
}
