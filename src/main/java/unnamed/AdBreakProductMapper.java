/*
 * Turns a stream of ad break states into a stream of the ad product now playing. Each state from
 * the source goes through call, and switchMap keeps only the stream built for the latest state. An
 * idle state yields one absent value. Any other state follows the service-located ad slot events,
 * keeps PLAY events, maps each to its product and wraps it in Optional.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.spotlets.ads.model.AdBreakState;
import com.spotify.mobile.android.spotlets.ads.model.AdProduct;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class AdBreakProductMapper implements Func1<AdBreakState, Observable<Optional<AdProduct>>> {
    private final AdProductMapper productMapper;

    public AdBreakProductMapper(AdProductMapper adProductMapper) {
        this.productMapper = adProductMapper;
    }

    /** The product playing now, following the source's ad break states. */
    public final Observable<Optional<AdProduct>> map(AdSlotSource source) {
        // Because this object is the switch function, a new state unsubscribes the previous
        // product stream, so products from an earlier break stop arriving.
        return source.adBreakStates().switchMap(this);
    }

    @Override
    public final Observable<Optional<AdProduct>> call(AdBreakState state) {

        if (state == AdBreakState.IDLE) {
            // Emits absent once and completes, so the mapped stream stays absent until the next
            // state.
            return ScalarSynchronousObservable.create(Optional.absent());
        } else {
            return ServiceLocator.get(AdSlotEventSource.class)
                    .events
                    .filter(new Func1<AdSlotEvent, Boolean>() {
                        @Override
                        public final Boolean call(AdSlotEvent adSlotEvent) {
                            return adSlotEvent.getEvent() == AdSlotEvent.Event.PLAY;
                        }
                    })
                    .map(productMapper)
                    .distinctUntilChanged()
                    .map(new Func1<AdProduct, Optional<AdProduct>>() {
                        @Override
                        public final Optional<AdProduct> call(AdProduct adProduct) {
                            return Optional.of(adProduct);
                        }
                    });
        }
    }
}
