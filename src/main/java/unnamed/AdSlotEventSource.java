package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;

import rx.Observable;

/** The events of all ad slots (sp://ads/v1/events): the latest one now and each later one. */
public final class AdSlotEventSource {
    static final String EVENTS = "sp://ads/v1/events";

    public final Observable<AdSlotEvent> events;

    public AdSlotEventSource() {
        this(ServiceLocator.get(RxResolver.class));
    }

    AdSlotEventSource(RxResolver resolver) {
        events = new RxTypedResolver<AdSlotEvent>(AdSlotEvent.class, resolver)
                .resolve(new Request(Request.SUB, EVENTS));
    }
}
