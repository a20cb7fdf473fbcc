package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;

import java.util.Map;

/**
 * Makes the stores through which the ads classes reach the core: every store reads and writes
 * through the one RxResolver it is given.
 */
public final class AdResolverFactory {

    private AdResolverFactory() {
    }

    /** The store that slot intents are posted to: plain requests, answered by the router. */
    public static RxResolver createStore(RxResolver resolver) {
        if (resolver == null) {
            throw new IllegalArgumentException("resolver == null");
        }
        return resolver;
    }

    /** The store of slot events, read as AdSlotEvent. */
    public static RxTypedResolver<AdSlotEvent> createSlotStore(RxResolver resolver) {
        return new RxTypedResolver<AdSlotEvent>(AdSlotEvent.class, resolver);
    }

    /** The store of the account's product values (key to string value), which decide about ads. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RxTypedResolver<Map> createTrackStore(RxResolver resolver) {
        return new RxTypedResolver<Map>(Map.class, resolver);
    }
}
