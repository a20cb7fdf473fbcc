/*
 * Subscribes to one ad slot's events in the core through a typed resolver that reads each answer
 * as an AdSlotEvent.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;

import rx.Observable;

/** The events of an ad slot, from the core (sp://ads/v1/slots/<slot>). */
public final class AdSlotEventResolver {
    private final RxTypedResolver<AdSlotEvent> resolver;

    public AdSlotEventResolver(RxTypedResolver<AdSlotEvent> resolver) {
        this.resolver = resolver;
    }

    public Observable<AdSlotEvent> events(String slot) {
        return resolver.resolve(new Request(Request.SUB, "sp://ads/v1/slots/" + slot));
    }
}
