/*
 * Implements the promoted-track fetch. It formats the platform-specific id into a fixed request
 * path and has ResponseMapper build a GET request with the given params, which a typed resolver
 * then resolves into ad objects.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.PromotedTrackAd;

import java.util.Map;

import rx.Observable;

public final class RxPromotedTrackApi implements PromotedTrackApi {

    private final RxTypedResolver<PromotedTrackAd> resolver;
    private final ResponseMapper requestBuilder;

    public RxPromotedTrackApi(
            RxTypedResolver<PromotedTrackAd> resolver,
            ResponseMapper requestBuilder) {
        this.resolver = resolver;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public Observable<PromotedTrackAd> fetch(Map<String, ?> params, String platformSpecificId) {
        // String.format inserts the id verbatim, so a null id becomes the text "null".
        String uri = String.format("hm://ads/v1/ads/promotedtrack/%s", platformSpecificId);
        return resolver.resolve(requestBuilder.createRequest("GET", uri, params));
    }
}
