/*
 * Turns a request parameter map into a promoted track ad fetch for a fixed URI, calling the
 * manager's trackRepository.fetch with the map and the URI given at construction. Its input type
 * matches the map TargetingsParamsFunc builds.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.PromotedTrackAd;

import java.util.Map;
import rx.Observable;
import rx.functions.Func1;

final class FetchTrackAdFunc implements Func1<Map<String, ?>, Observable<PromotedTrackAd>>
    {
        private String uri;
        private AdSlotManager2 adSlotManager;
        
        FetchTrackAdFunc(final AdSlotManager2 adSlotManager, final String uri) {
            this.adSlotManager = adSlotManager;
            this.uri = uri;
        }
        
        @Override
        public final Observable<PromotedTrackAd> call(final Map<String, ?> map) {
            return this.adSlotManager.trackRepository.fetch(map, this.uri);
        }
    }
