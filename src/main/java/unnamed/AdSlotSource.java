package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.ads.model.AdBreakState;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;

import rx.Observable;
import rx.functions.Func1;

/**
 * What the core says about ads, read through the app's RxResolver: whether the player is in an ad
 * break (sp://ads/v1/adbreak) and the events of each slot (sp://ads/v1/slots/SLOT).
 */
public final class AdSlotSource {
    static final String AD_BREAK = "sp://ads/v1/adbreak";

    private final RxResolver resolver;

    AdSlotSource(RxResolver resolver) {
        this.resolver = resolver;
    }

    /** A source over the RxResolver registered in ServiceLocator. */
    public static AdSlotSource create() {
        return new AdSlotSource(ServiceLocator.get(RxResolver.class));
    }

    /** The ad break state now and after each change. */
    public Observable<AdBreakState> adBreakStates() {
        return new RxTypedResolver<JsonNode>(JsonNode.class, resolver)
                .resolve(new Request(Request.SUB, AD_BREAK))
                .map(new Func1<JsonNode, AdBreakState>() {
                    @Override
                    public AdBreakState call(JsonNode body) {
                        return AdBreakState.fromName(body.path("state").asText(null));
                    }
                })
                .distinctUntilChanged();
    }

    /** The slot's current event now and each later one. */
    public Observable<AdSlotEvent> slotEvents(String slotId) {
        return new RxTypedResolver<AdSlotEvent>(AdSlotEvent.class, resolver)
                .resolve(new Request(Request.SUB, AdSlotManager.SLOTS + slotId));
    }
}
