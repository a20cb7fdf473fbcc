package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.ads.model.State;

import rx.Observable;

/** The core's ads session state (sp://ads/v1/state), now and after each change. */
public class AdSlotLoader {
    static final String STATE = "sp://ads/v1/state";

    private final RxResolver resolver;

    public AdSlotLoader() {
        this(ServiceLocator.get(RxResolver.class));
    }

    public AdSlotLoader(RxResolver resolver) {
        this.resolver = resolver;
    }

    public Observable<State> observe() {
        // Each call builds a new typed resolver and request; nothing here caches the stream
        // between calls.
        return new RxTypedResolver<State>(State.class, resolver).resolve(new Request(Request.SUB, STATE));
    }
}
